// Stand-in for XM's FunSDK file helper (com.utils.FileUtils).
package com.utils;

import java.io.File;

public class FileUtils {

    /** Empties the folder: every file and folder below it goes; the folder stays. */
    public static void deleteFiles(File folder) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteFiles(child);
            child.delete();
        }
    }
}
