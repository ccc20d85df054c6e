/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.util.adt.list;

import java.util.Arrays;

/** A growing list of primitive floats. */
public class FloatArrayList implements IFloatList {
    private float[] mItems;
    private int mSize;

    public FloatArrayList(final int pInitialCapacity) {
        mItems = new float[pInitialCapacity];
    }

    @Override
    public void add(final int pIndex, final float pItem) {
        if (pIndex < 0 || pIndex > mSize) {
            throw new IndexOutOfBoundsException("Index: " + pIndex + ", Size: " + mSize);
        }
        if (mSize == mItems.length) {
            mItems = Arrays.copyOf(mItems, mItems.length * 2 + 1);
        }
        System.arraycopy(mItems, pIndex, mItems, pIndex + 1, mSize - pIndex);
        mItems[pIndex] = pItem;
        mSize++;
    }

    @Override
    public float get(final int pIndex) {
        if (pIndex < 0 || pIndex >= mSize) {
            throw new IndexOutOfBoundsException("Index: " + pIndex + ", Size: " + mSize);
        }
        return mItems[pIndex];
    }

    @Override
    public int size() {
        return mSize;
    }

    @Override
    public void clear() {
        mSize = 0;
    }
}
