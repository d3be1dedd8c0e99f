package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; the databinding compiler normally generates it.
 * It merges the app's mapper, which lists the base adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralvario.selfcare.DataBinderMapperImpl());
    }
}
