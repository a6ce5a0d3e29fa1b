// Stand-in for the generated data-binding mapper of kunminx's architecture library (not served by a
// registry). The app's mapper lists it among its dependencies; it binds none of the app's layouts.
package com.kunminx.architecture;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
