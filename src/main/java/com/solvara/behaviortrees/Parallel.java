/*
 * Ticks children in order within one tick and succeeds once the count of successful children
 * reaches requiredSuccesses; otherwise it reports RUNNING if any child ran and FAILURE if none
 * did.
 */
package com.solvara.behaviortrees;

import java.util.Arrays;
import java.util.List;

public class Parallel extends Node {

    List<Node> children;
    int requiredSuccesses;

    public Parallel(int requiredSuccesses, Node... nodes) {
        children = Arrays.asList(nodes);
        this.requiredSuccesses = requiredSuccesses;
    }

    @Override
    public State tick(DebugTree debug, Object blackboard) {
        int succesfulChildren = 0;
        boolean someChildIsRunning = false;
        debug.startParent(this);
        for (Node child : children) {
            debug.addNode(child);
            State state = child.tick(debug, blackboard);
            debug.updateNode(child, state);
            if (state == State.SUCCESS) {
                succesfulChildren++;
                // Returns at once, so later children are skipped: with threshold 2 and results
                // SUCCESS, SUCCESS, RUNNING, the third never ticks.
                if (succesfulChildren >= requiredSuccesses)
                    return State.SUCCESS;
            } else if (state == State.RUNNING) {
                someChildIsRunning = true;
            }
        }
        if (someChildIsRunning)
            return State.RUNNING;
        else
            return State.FAILURE;
    }
}
