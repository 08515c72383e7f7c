/*
 * Gives the data-binding runtime one merged mapper. The constructor registers the app package's
 * mapper, so lookups of layout ids and variable names go through that mapper's tables.
 */
package androidx.databinding;

/**
 * DataBindingUtil does "new androidx.databinding.DataBinderMapperImpl()": the databinding-runtime AAR
 * leaves this class out, the app supplies it (normally generated). It merges the app's mapper
 * (which pulls in the baseAdapters mapper through collectDependencies()).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selvero.millenniumhotels.DataBinderMapperImpl());
    }
}
