/*
 * Keeps objects in insertion order in an array that starts with 20 slots and grows by 5 whenever
 * add finds it full. remove closes the gap by shifting later items one place left.
 */
package unnamed;

import calrarel.CalraRel;

public final class ObjectList
{
    private Object[] items = new Object[20];

    private int count;

    static
    {
        CalraRel.classLoaded("o");
    }

    public ObjectList()
    {
        this(20);
    }


    /**
     * The capacity argument is ignored; the field initializer has already given items 20 slots.
     */
    private ObjectList(int capacity)
    {
    }

    public final Object get(int index)
    {
        return this.items[index];
    }

    public final void add(Object item)
    {
        if (this.count == this.items.length)
        {
            // Example: with 20 items stored, the 21st add copies them into a 25-slot array.
            Object[] grown = new Object[this.items.length + 5];
            System.arraycopy(this.items, 0, grown, 0, this.count);
            this.items = grown;
        }
        this.items[(this.count++)] = item;
    }

    public final void remove(int index)
    {
        // Moves the items after index one place left; removing index 2 of 5 items copies 2
        // elements.
        System.arraycopy(this.items, index + 1, this.items, index, this.count - (index + 1));
        this.items[(--this.count)] = null;
    }

    public final int size()
    {
        return this.count;
    }

    public final void clear()
    {
        // Only count is reset, so old references stay in the array until later adds overwrite
        // them.
        this.count = 0;
    }

    public final int indexOf(Object item)
    {
        int i = -1;
        for (int j = 0; j < this.count; j++)
        {
            if (!this.items[j].equals(item))
            {
                continue;
            }
            i = j;
            break;
        }
        return i;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("o");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
