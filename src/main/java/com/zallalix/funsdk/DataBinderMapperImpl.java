package com.zallalix.funsdk;

/**
 * The funsdk module's mapper. The module binds no layouts, so, like the base adapters' mapper, it
 * answers null and 0 for all.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
