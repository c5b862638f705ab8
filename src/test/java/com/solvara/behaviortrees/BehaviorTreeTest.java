/*
 * Checks the tick results of Sequence, Failover, Parallel and Not using Leaf nodes that return a
 * fixed state and count their ticks. It also checks the text a DebugTree records for a nested
 * tree. The shared later leaf must stay unticked, which proves each composite stopped before
 * reaching it. The tick helper runs a node once with a fresh DebugTree and a null blackboard.
 */
package com.solvara.behaviortrees;

import static com.solvara.behaviortrees.Node.State.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BehaviorTreeTest {

    static class Leaf extends Node {
        final State state;
        int ticks;

        Leaf(State state) {
            this.state = state;
        }

        @Override
        public State tick(DebugTree debug, Object blackboard) {
            ticks++;
            return state;
        }
    }

    /**
     * These are distinct subclasses because the DebugTree text prints class simple names, so the
     * leaves can be told apart in the expected string.
     */
    static class A extends Leaf { A() { super(FAILURE); } }
    static class B extends Leaf { B() { super(FAILURE); } }
    static class C extends Leaf { C() { super(SUCCESS); } }

    Leaf success = new Leaf(SUCCESS), failure = new Leaf(FAILURE), running = new Leaf(RUNNING);
    Leaf later = new Leaf(SUCCESS);

    static Node.State tick(Node node) {
        return node.tick(new DebugTree(), null);
    }

    @Test
    public void sequenceStopsAtFirstFailureOrRunning() {
        assertEquals(SUCCESS, tick(new Sequence(success, success)));
        // An empty Sequence succeeds, while an empty Failover, tested below, fails.
        assertEquals(SUCCESS, tick(new Sequence()));
        assertEquals(FAILURE, tick(new Sequence(failure, later)));
        assertEquals(RUNNING, tick(new Sequence(running, later)));
        assertEquals(0, later.ticks);
    }

    @Test
    public void failoverStopsAtFirstSuccessOrRunning() {
        assertEquals(SUCCESS, tick(new Failover(failure, success, later)));
        assertEquals(FAILURE, tick(new Failover()));
        assertEquals(RUNNING, tick(new Failover(running, later)));
        assertEquals(0, later.ticks);
    }

    @Test
    public void parallelNeedsEnoughSuccesses() {
        // With a threshold of 2, the second success ends the tick before later is reached.
        assertEquals(SUCCESS, tick(new Parallel(2, success, failure, success, later)));
        assertEquals(0, later.ticks);
        assertEquals(RUNNING, tick(new Parallel(2, success, running, failure)));
        assertEquals(FAILURE, tick(new Parallel(2, success, failure, failure)));
        // A threshold of 0 still gives FAILURE with a lone failing child but SUCCESS once a
        // success follows, so the count alone does not decide success.
        assertEquals(FAILURE, tick(new Parallel(0, failure)));
        assertEquals(SUCCESS, tick(new Parallel(0, failure, success)));
    }

    @Test
    public void notSwapsSuccessAndFailure() {
        assertEquals(FAILURE, tick(new Not(success)));
        assertEquals(SUCCESS, tick(new Not(failure)));
        assertEquals(RUNNING, tick(new Not(running)));
    }

    @Test
    public void debugTreeRecordsTheTick() {
        DebugTree debug = new DebugTree();
        Node root = new Sequence(new Not(new Failover(new A(), new B())), new C());
        assertEquals(SUCCESS, root.tick(debug, null));
        // Only nodes whose state was updated show one: the Sequence and Failover lines have no
        // state, and Not shows SUCCESS from inverting Failover's failure.
        assertEquals("Sequence\n  Not: SUCCESS\n    Failover\n      A: FAILURE\n      B: FAILURE\n"
                + "  C: SUCCESS\n", debug.toString());
    }
}
