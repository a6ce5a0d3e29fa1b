// Stand-in for the generated data-binding mapper of kunminx's strict-databinding library (not served
// by a registry). The app's mapper lists it among its dependencies; it binds none of the app's layouts.
package com.kunminx.strictdatabinding;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
