/*
 * Inverts a child's result, swapping SUCCESS and FAILURE while passing RUNNING through unchanged.
 */
package com.solvara.behaviortrees;

public class Not extends Node {

    Node child;

    public Not(Node child) {
        this.child = child;
    }

    @Override
    public State tick(DebugTree debug, Object blackboard) {
        // No debug calls are made here before or after ticking the child.
        State state = child.tick(debug, blackboard);
        if (state == State.FAILURE)
            return State.SUCCESS;
        if (state == State.SUCCESS)
            return State.FAILURE;
        return state;
    }
}
