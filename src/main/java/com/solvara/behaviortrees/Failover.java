/*
 * Tries children in order and succeeds at the first child that succeeds; a RUNNING child also ends
 * the scan and is reported upward, so later children run only after earlier ones fail.
 */
package com.solvara.behaviortrees;

import java.util.Arrays;
import java.util.List;

public class Failover extends Node {
    List<Node> children;

    public Failover(Node... nodes) {
        children = Arrays.asList(nodes);
    }

    @Override
    public State tick(DebugTree debug, Object blackboard) {
        debug.startParent(this);
        for (Node child : children) {
            debug.addNode(child);
            State state = child.tick(debug, blackboard);
            debug.updateNode(child, state);
            if (state == State.SUCCESS)
                return State.SUCCESS;
            if (state == State.RUNNING)
                return State.RUNNING;
        }
        // Reached only when every child failed, or when there are no children.
        return State.FAILURE;
    }

}
