package androidx.databinding;

/**
 * Written by hand in place of the class a data binding build generates: DataBindingUtil loads it by
 * this name and asks it for every binding. It lists the bundled library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * MergedDataBinderMapper asks each added mapper in turn until one returns a binding.
     */
    DataBinderMapperImpl() {
        addMapper(new com.evretor.curvedbottomnaviagtion.DataBinderMapperImpl());
    }
}
