package com.example.administrator.yiqilianyogaapplication.ui.collection;

/**
 * Generated entry point to allow field injection with Hilt.
 */
public interface CollectionFragment_GeneratedInjector {
  /**
   * Generated entry point to allow field injection with Hilt.
   */
  void injectCollectionFragment(CollectionFragment collectionFragment);
}
