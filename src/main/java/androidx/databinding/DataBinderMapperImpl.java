/*
 * Registers the app's mapper when constructed, so the runtime's merged lookup reaches the app's
 * layouts and their dependencies.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It merges the app's mapper and, through that mapper's
 * collectDependencies, the one of databinding-adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.completecomicsbook.DataBinderMapperImpl());
  }
}
