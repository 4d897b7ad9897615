// Stand-in for the ads library's data-binding mapper: it has no bound layouts here.
package com.global.ads.outside;

public class DataBinderMapperImpl extends com.meet.module_base.DataBinderMapperImpl {
}
