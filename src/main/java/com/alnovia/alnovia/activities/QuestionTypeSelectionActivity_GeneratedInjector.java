/*
 * Hilt entry point installed in ActivityComponent. Hilt calls its single method to inject a
 * QuestionTypeSelectionActivity, and @OriginatingElement ties it to that class.
 */
package com.alnovia.alnovia.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = QuestionTypeSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuestionTypeSelectionActivity_GeneratedInjector {
  void injectQuestionTypeSelectionActivity(QuestionTypeSelectionActivity questionTypeSelectionActivity);

}
