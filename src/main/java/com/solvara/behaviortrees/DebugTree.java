/*
 * Builds an ordered list of entries as composite nodes call startParent, addNode and updateNode
 * during one tick. Each entry links to its parent entry and derives its depth from it. The field
 * open is where new children attach, and last is the newest entry. toString prints every entry
 * indented two spaces per depth, with its state only if updateNode set one.
 */
package com.solvara.behaviortrees;

import java.util.ArrayList;
import java.util.List;

/**
 * Records one tick of a tree: the nodes ticked, each under its parent, with the states they
 * returned.
 */
public class DebugTree {

    static class Entry {
        final Node node;
        final Entry parent;
        final int depth;
        Node.State state;

        Entry(Node node, Entry parent) {
            this.node = node;
            this.parent = parent;
            depth = parent == null ? 0 : parent.depth + 1;
        }
    }

    List<Entry> entries = new ArrayList<>();
    Entry open;
    Entry last;

    /** Opens node as the parent of the nodes added next; if not added yet, under the last added. */
    public void startParent(Node node) {
        // Skips recording again a node that was just added as a child, so a composite added
        // through addNode and then opened appears only once.
        if (last == null || last.node != node)
            record(node, last);
        open = last;
    }

    public void addNode(Node child) {
        record(child, open);
    }

    /** Gives child its state and opens child's parent again. */
    public void updateNode(Node child, Node.State state) {
        Entry entry = last;
        // Walks up parent links from the newest entry, so child must be last or one of its
        // ancestors.
        while (entry.node != child)
            entry = entry.parent;
        entry.state = state;
        // Reopening the parent makes later addNode calls attach as siblings of child.
        open = entry.parent;
    }

    void record(Node node, Entry parent) {
        last = new Entry(node, parent);
        entries.add(last);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (Entry entry : entries) {
            text.append("  ".repeat(entry.depth)).append(entry.node.getClass().getSimpleName());
            if (entry.state != null)
                text.append(": ").append(entry.state);
            text.append('\n');
        }
        return text.toString();
    }
}
