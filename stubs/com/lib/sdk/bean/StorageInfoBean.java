// Stand-in for XM's FunSDK bean of the "StorageInfo" config: one disk and its partitions, sizes
// as "0x..." hexadecimal MB.
package com.lib.sdk.bean;

import java.util.List;

public class StorageInfoBean {
    public List<Partition> Partition;

    public static class Partition {
        public boolean IsCurrent;
        public String TotalSpace;
        public String RemainSpace;
    }
}
