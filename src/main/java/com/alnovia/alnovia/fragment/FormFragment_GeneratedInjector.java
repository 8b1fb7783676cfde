/*
 * Hilt entry point installed in the fragment component, declaring the method through which a
 * FormFragment receives its injected members.
 */
package com.alnovia.alnovia.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FormFragment_GeneratedInjector {
  void injectFormFragment(FormFragment arg0);
}
