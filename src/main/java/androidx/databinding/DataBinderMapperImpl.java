/*
 * Builds the merged mapper that the binding runtime queries, seeding it in the constructor with
 * the app module's generated mapper so its layouts resolve.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by this name: it registers the app's own mapper, which brings
 * in the libraries' mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brarovo.server.evnoro.DataBinderMapperImpl());
    }
}
