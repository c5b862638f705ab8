/*
 * Runs children in order and succeeds only if all succeed; the first FAILURE or RUNNING child ends
 * the tick with that state, so later children are not ticked.
 */
package com.solvara.behaviortrees;

import java.util.Arrays;
import java.util.List;

public class Sequence extends Node {
    List<Node> children;

    public Sequence(Node... nodes) {
        children = Arrays.asList(nodes);
    }

    @Override
    public State tick(DebugTree debug, Object blackboard) {
        debug.startParent(this);
        for (Node child : children) {
            debug.addNode(child);
            State state = child.tick(debug, blackboard);
            debug.updateNode(child, state);
            if (state == State.FAILURE)
                return State.FAILURE;
            if (state == State.RUNNING)
                return State.RUNNING;
        }
        // An empty sequence also succeeds.
        return State.SUCCESS;
    }
}
