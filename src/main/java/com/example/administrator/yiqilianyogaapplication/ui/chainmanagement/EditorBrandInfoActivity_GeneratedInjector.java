/*
 * Declares one injection entry point that takes an EditorBrandInfoActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

public interface EditorBrandInfoActivity_GeneratedInjector {
  void injectEditorBrandInfoActivity(EditorBrandInfoActivity editorBrandInfoActivity);
}
