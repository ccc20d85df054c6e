/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.util.adt.list;

public interface IFloatList {
    void add(int pIndex, float pItem);

    float get(int pIndex);

    int size();

    void clear();
}
