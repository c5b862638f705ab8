/*
 * Base for tree nodes: each tick reports SUCCESS, FAILURE or RUNNING.
 */
package com.solvara.behaviortrees;

public abstract class Node {

    public enum State {
        SUCCESS, FAILURE, RUNNING
    }

    public abstract State tick(DebugTree debug, Object blackboard);
}
