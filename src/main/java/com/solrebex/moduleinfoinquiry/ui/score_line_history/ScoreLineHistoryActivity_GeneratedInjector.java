/*
 * Declares the single method through which a ScoreLineHistoryActivity receives its injected
 * members.
 */
package com.solrebex.moduleinfoinquiry.ui.score_line_history;

public interface ScoreLineHistoryActivity_GeneratedInjector {
  void injectScoreLineHistoryActivity(ScoreLineHistoryActivity scoreLineHistoryActivity);
}
