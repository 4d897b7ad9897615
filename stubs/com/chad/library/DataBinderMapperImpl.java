// Stand-in for the data-binding mapper a normal build generates for BaseRecyclerViewAdapterHelper, which has no bound layouts.
package com.chad.library;

public class DataBinderMapperImpl extends com.meet.module_base.DataBinderMapperImpl {
}
