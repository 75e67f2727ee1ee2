// Stand-in for Volley's disk cache (c(folder, max bytes)); the jar's DiskBasedCache does the work.
package com.android.volley.a;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class c extends DiskBasedCache {

    public c(File rootDirectory, int maxCacheSizeInBytes) {
        super(rootDirectory, maxCacheSizeInBytes);
    }
}
