/*
 * Registers the app's mapper only by package name, so the class is looked up by reflection when
 * first needed; the string must match the app's data-binding package.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates (the data-binding compiler writes this class for
 * each app). It merges the app's mapper, com.cyletix.lasting.DataBinderMapperImpl, which
 * MergedDataBinderMapper loads by its package name the first time a layout is asked for, together
 * with the mappers that one lists in collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.cyletix.lasting");
    }
}
