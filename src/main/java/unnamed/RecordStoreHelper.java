/*
 * Saves and loads byte arrays in one named record store, addressed by 1-based record ids. Each
 * call opens the store, creating it if it is absent, does a single add, set or get, and then
 * closes it. The store field therefore holds a handle only for the length of one call. Failures
 * are printed and reported as false or null rather than thrown.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

public final class RecordStoreHelper
{
    private RecordStore store;

    private String storeName;

    static
    {
        CalraRel.classLoaded("k");
    }

    public RecordStoreHelper(String storeName)
    {
        this.storeName = storeName;
    }

    public final boolean writeRecord(int recordId, byte[] data)
    {
        boolean written = true;
        try {
            this.store = CalraRel.openRecordStore(this.storeName, true, "k");
        } catch (RecordStoreException e) {
            this.store = null;
            e.printStackTrace();
            CalraRel.out.println("无法打开记录仓储");
        }
        // The method returns false when no store handle is available or the write throws.
        if (this.store == null)
        {
            return false;
        }
        try
        {
            // ids beyond the current count are appended, others are overwritten
            if (recordId > this.store.getNumRecords())
            {
                // addRecord places data at the store's next id, so a recordId of 9 in a 3-record
                // store does not land at id 9.
                this.store.addRecord(data, 0, data.length);
            }
            else {
                // Scans ids 1 to getNumRecords and overwrites only the matching one; a recordId of
                // 0 or below matches nothing, writes nothing and still returns true.
                for (int i = 1; i <= this.store.getNumRecords(); i++)
                {
                    if (i == recordId)
                    {
                        this.store.setRecord(i, data, 0, data.length);
                    }
                }
            }
        } catch (RecordStoreException e) {
            e.printStackTrace();
            written = false;
        }
        // The store is closed even after a failed write, so each call leaves it closed.
        try {
            if(this.store != null)
                this.store.closeRecordStore();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
        return written;
    }

    public final byte[] readRecord(int recordId)
    {
        boolean flag = false;
        byte[] record = null;

        try {
            this.store = CalraRel.openRecordStore(this.storeName, true, "k");
        } catch (RecordStoreException e) {
            this.store = null;
            e.printStackTrace();
            CalraRel.out.println("无法打开记录仓储");
        }
        if (this.store == null)
        {
            return null;
        }
        try
        {
            // Uses the same 1-based scan as writeRecord; flag records whether the id was found and
            // read.
            for (int i = 1; i <= this.store.getNumRecords(); i++)
            {
                if (i == recordId)
                {
                    record = this.store.getRecord(i);
                    flag = true;
                }
            }
        }
        catch (RecordStoreException e) {
            e.printStackTrace();
        }
        try {
            if (this.store != null)
                this.store.closeRecordStore();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
        // An id outside 1 to getNumRecords, or a getRecord that throws, yields null.
        if (flag)
        {
            return record;
        }

        return null;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("k");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
