package net.fenvozo.android.module.base;

/**
 * The mapper that the data binding compiler makes for this module, which has no data binding
 * layouts: like the library's, it resolves no layout and no BR id.
 */
public class DataBinderMapperImpl extends net.fenvozo.android.libs.base.DataBinderMapperImpl {
}
