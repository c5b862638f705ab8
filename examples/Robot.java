/*
 * Runs a four-tick demo in which the Robot instance is the blackboard that every leaf node casts
 * to Robot to read or change battery and obstacle. The tree first tries the charging branch when
 * the battery is low. Otherwise it clears any obstacle and drives. Each tick gets a fresh
 * DebugTree, and main prints the root's state with that record.
 */
import com.solvara.behaviortrees.*;

/** A robot that charges when its battery is low, else turns from obstacles and drives. */
public class Robot {
    int battery = 60;
    boolean obstacle;

    static class BatteryLow extends Node {
        @Override
        public State tick(DebugTree debug, Object blackboard) {
            // The test is strictly below 30, so a battery of 35 after one drive still fails.
            return ((Robot) blackboard).battery < 30 ? State.SUCCESS : State.FAILURE;
        }
    }

    static class Charge extends Node {
        @Override
        public State tick(DebugTree debug, Object blackboard) {
            ((Robot) blackboard).battery += 40;
            // Returns RUNNING even after adding charge, so its Sequence and the root Failover
            // report RUNNING for that tick.
            return State.RUNNING;
        }
    }

    static class ObstacleAhead extends Node {
        @Override
        public State tick(DebugTree debug, Object blackboard) {
            return ((Robot) blackboard).obstacle ? State.SUCCESS : State.FAILURE;
        }
    }

    static class Turn extends Node {
        @Override
        public State tick(DebugTree debug, Object blackboard) {
            ((Robot) blackboard).obstacle = false;
            return State.SUCCESS;
        }
    }

    static class Drive extends Node {
        @Override
        public State tick(DebugTree debug, Object blackboard) {
            ((Robot) blackboard).battery -= 25;
            return State.SUCCESS;
        }
    }

    public static void main(String[] args) {
        Node tree = new Failover(
                new Sequence(new BatteryLow(), new Charge()),
                new Sequence(new Parallel(1, new Not(new ObstacleAhead()), new Turn()),
                        new Drive()));
        Robot blackboard = new Robot();
        for (int tick = 1; tick <= 4; tick++) {
            // Only tick 2 has an obstacle. Starting at 60, the drives leave 35 and then 10, with
            // tick 2 turning first. Tick 3 charges to 50, and tick 4 drives down to 25.
            blackboard.obstacle = tick == 2;
            DebugTree debug = new DebugTree();
            System.out.println("Tick " + tick + ": " + tree.tick(debug, blackboard) + "\n" + debug);
        }
    }
}
