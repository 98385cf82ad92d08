/*
 * A LinkedList that trims itself from the head after each add, so it keeps only the newest limit
 * elements.
 */
package cc.valrabex.android.libs.tool;

import java.util.Collection;
import java.util.LinkedList;

/**
 * 有上限的队列：超过limit时从头部移除最早加入的元素
 */
public class LimitedQueue<E> extends LinkedList<E> {
    private final int limit;

    public LimitedQueue(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean add(E e) {
        super.add(e);
        // With limit 3 and [a,b,c], add(d) leaves [b,c,d].
        while (size() > limit) {
            removeFirst();
        }
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        for (E e : c) {
            add(e);
        }
        // Reports a change whenever c was non-empty, even if every new element was trimmed again.
        return !c.isEmpty();
    }
}
