/*
 * Maps this module's twenty data-bound layouts to their binding classes. getDataBinder turns an
 * R.layout id into a dense local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag,
 * and then builds the matching binding or throws. getLayoutId goes the other way, from a tag
 * string to the R.layout id, and convertBrIdToString reads a small id-to-name table. The two
 * nested tables are holder classes, so each is filled only on first use. collectDependencies lists
 * the mappers of seven other modules.
 */
package com.solrebex.libanswer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libanswer.databinding.ActivityClassTestBindingImpl;
import com.solrebex.libanswer.databinding.ActivityCollectionErrSetExaminationBindingImpl;
import com.solrebex.libanswer.databinding.ActivityExaminationBindingImpl;
import com.solrebex.libanswer.databinding.ActivityExaminationPlusBindingImpl;
import com.solrebex.libanswer.databinding.DialogAnswerSheetBottomBindingImpl;
import com.solrebex.libanswer.databinding.DialogInputAnswerBindingImpl;
import com.solrebex.libanswer.databinding.FragmentAnswerSheetBindingImpl;
import com.solrebex.libanswer.databinding.FragmentChoiceQuestionBindingImpl;
import com.solrebex.libanswer.databinding.FragmentCollectionErrSetLastBindingImpl;
import com.solrebex.libanswer.databinding.FragmentFillBlankShortAnswerCanQuestionBindingImpl;
import com.solrebex.libanswer.databinding.FragmentFillBlankShortAnswerQuestionBindingImpl;
import com.solrebex.libanswer.databinding.FragmentJudgeQuestionBindingImpl;
import com.solrebex.libanswer.databinding.FragmentMaterialQuestionBindingImpl;
import com.solrebex.libanswer.databinding.FragmentPartInfoBindingImpl;
import com.solrebex.libanswer.databinding.ItemAnswerSheetBindingImpl;
import com.solrebex.libanswer.databinding.ViewAiQaButtonBindingImpl;
import com.solrebex.libanswer.databinding.ViewTeacherAnalysisBindingImpl;
import com.solrebex.libanswer.databinding.ViewTeacherAnalysisImageBindingImpl;
import com.solrebex.libanswer.databinding.ViewTeacherAnalysisTextBindingImpl;
import com.solrebex.libanswer.databinding.ViewTeacherAnalysisVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case with its tag literal, and an InnerLayoutIdLookup
 * entry. If any one is dropped, that layout fails to bind or to resolve.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 through 20 with no gaps and start at 1, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as not this module's layout.
   */
  private static final int LAYOUT_ACTIVITYCLASSTEST = 1;

  private static final int LAYOUT_ACTIVITYCOLLECTIONERRSETEXAMINATION = 2;

  private static final int LAYOUT_ACTIVITYEXAMINATION = 3;

  private static final int LAYOUT_ACTIVITYEXAMINATIONPLUS = 4;

  private static final int LAYOUT_DIALOGANSWERSHEETBOTTOM = 5;

  private static final int LAYOUT_DIALOGINPUTANSWER = 6;

  private static final int LAYOUT_FRAGMENTANSWERSHEET = 7;

  private static final int LAYOUT_FRAGMENTCHOICEQUESTION = 8;

  private static final int LAYOUT_FRAGMENTCOLLECTIONERRSETLAST = 9;

  /**
   * This id and the next belong to layouts whose names differ only by _can. The tags checked for
   * them differ the same way, so each must stay paired with its own layout.
   */
  private static final int LAYOUT_FRAGMENTFILLBLANKSHORTANSWERCANQUESTION = 10;

  private static final int LAYOUT_FRAGMENTFILLBLANKSHORTANSWERQUESTION = 11;

  private static final int LAYOUT_FRAGMENTJUDGEQUESTION = 12;

  private static final int LAYOUT_FRAGMENTMATERIALQUESTION = 13;

  private static final int LAYOUT_FRAGMENTPARTINFO = 14;

  private static final int LAYOUT_ITEMANSWERSHEET = 15;

  private static final int LAYOUT_VIEWAIQABUTTON = 16;

  private static final int LAYOUT_VIEWTEACHERANALYSIS = 17;

  private static final int LAYOUT_VIEWTEACHERANALYSISIMAGE = 18;

  private static final int LAYOUT_VIEWTEACHERANALYSISTEXT = 19;

  /**
   * The highest local id, 20, equals the number of layouts and the starting capacity of both the
   * SparseIntArray and the HashMap below.
   */
  private static final int LAYOUT_VIEWTEACHERANALYSISVIDEO = 20;

  /**
   * Keys are R.layout ids taken from resources and values are the local constants above; the
   * capacity of 20 is only a starting size.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Runs once when the class loads, so the table is complete before any lookup. A second put for
    // the same R.layout key would replace the first, leaving one local id per layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_test, LAYOUT_ACTIVITYCLASSTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_err_set_examination, LAYOUT_ACTIVITYCOLLECTIONERRSETEXAMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examination, LAYOUT_ACTIVITYEXAMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examination_plus, LAYOUT_ACTIVITYEXAMINATIONPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_answer_sheet_bottom, LAYOUT_DIALOGANSWERSHEETBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_answer, LAYOUT_DIALOGINPUTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_sheet, LAYOUT_FRAGMENTANSWERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choice_question, LAYOUT_FRAGMENTCHOICEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_err_set_last, LAYOUT_FRAGMENTCOLLECTIONERRSETLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_blank_short_answer_can_question, LAYOUT_FRAGMENTFILLBLANKSHORTANSWERCANQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_blank_short_answer_question, LAYOUT_FRAGMENTFILLBLANKSHORTANSWERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_judge_question, LAYOUT_FRAGMENTJUDGEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_question, LAYOUT_FRAGMENTMATERIALQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_part_info, LAYOUT_FRAGMENTPARTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_sheet, LAYOUT_ITEMANSWERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ai_qa_button, LAYOUT_VIEWAIQABUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_teacher_analysis, LAYOUT_VIEWTEACHERANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_teacher_analysis_image, LAYOUT_VIEWTEACHERANALYSISIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_teacher_analysis_text, LAYOUT_VIEWTEACHERANALYSISTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_teacher_analysis_video, LAYOUT_VIEWTEACHERANALYSISVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Absent keys give 0, for example a layout id from another module, which skips straight to the
    // final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must match a fixed string for the layout; a null tag fails at once
      // with RuntimeException, before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch: every value the table can hold, 1 through 20, has a case, and
      // each case either returns or throws, so control never falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLASSTEST: {
          // Calling equals on the literal also rejects non-String tags without a cast. For
          // example, a tag of layout/activity_examination_0 passed with the activity_class_test id
          // reaches the throw below.
          if ("layout/activity_class_test_0".equals(tag)) {
            return new ActivityClassTestBindingImpl(component, view);
          }
          // Appending the tag makes the message show the mismatched value; a known id with a wrong
          // tag always ends here, never at return null.
          throw new IllegalArgumentException("The tag for activity_class_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONERRSETEXAMINATION: {
          if ("layout/activity_collection_err_set_examination_0".equals(tag)) {
            return new ActivityCollectionErrSetExaminationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_err_set_examination is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMINATION: {
          // activity_examination and activity_examination_plus are separate cases, and the
          // exact-match check keeps a view tagged ..._plus_0 from binding as the plain layout.
          if ("layout/activity_examination_0".equals(tag)) {
            return new ActivityExaminationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_examination is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMINATIONPLUS: {
          if ("layout/activity_examination_plus_0".equals(tag)) {
            return new ActivityExaminationPlusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_examination_plus is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANSWERSHEETBOTTOM: {
          if ("layout/dialog_answer_sheet_bottom_0".equals(tag)) {
            return new DialogAnswerSheetBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_answer_sheet_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTANSWER: {
          if ("layout/dialog_input_answer_0".equals(tag)) {
            return new DialogInputAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_answer is invalid. Received: " + tag);
        }
        // Each remaining case follows the same pattern: one literal ending in _0, and one
        // BindingImpl built from the caller's component and view.
        case  LAYOUT_FRAGMENTANSWERSHEET: {
          if ("layout/fragment_answer_sheet_0".equals(tag)) {
            return new FragmentAnswerSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOICEQUESTION: {
          if ("layout/fragment_choice_question_0".equals(tag)) {
            return new FragmentChoiceQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choice_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIONERRSETLAST: {
          if ("layout/fragment_collection_err_set_last_0".equals(tag)) {
            return new FragmentCollectionErrSetLastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_err_set_last is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILLBLANKSHORTANSWERCANQUESTION: {
          // The match must be exact here: layout/fragment_fill_blank_short_answer_question_0 is a
          // different tag and only passes in the next case, when layoutId also points there.
          if ("layout/fragment_fill_blank_short_answer_can_question_0".equals(tag)) {
            return new FragmentFillBlankShortAnswerCanQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fill_blank_short_answer_can_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILLBLANKSHORTANSWERQUESTION: {
          if ("layout/fragment_fill_blank_short_answer_question_0".equals(tag)) {
            return new FragmentFillBlankShortAnswerQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fill_blank_short_answer_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJUDGEQUESTION: {
          if ("layout/fragment_judge_question_0".equals(tag)) {
            return new FragmentJudgeQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_judge_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIALQUESTION: {
          if ("layout/fragment_material_question_0".equals(tag)) {
            return new FragmentMaterialQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTINFO: {
          if ("layout/fragment_part_info_0".equals(tag)) {
            return new FragmentPartInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_part_info is invalid. Received: " + tag);
        }
        // item_answer_sheet and fragment_answer_sheet are distinct layouts with distinct tags, so
        // a view needs the item_ tag to reach this constructor.
        case  LAYOUT_ITEMANSWERSHEET: {
          if ("layout/item_answer_sheet_0".equals(tag)) {
            return new ItemAnswerSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAIQABUTTON: {
          if ("layout/view_ai_qa_button_0".equals(tag)) {
            return new ViewAiQaButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ai_qa_button is invalid. Received: " + tag);
        }
        // The four view_teacher_analysis layouts (base, image, text and video) each need their own
        // full tag; sharing the prefix is not enough.
        case  LAYOUT_VIEWTEACHERANALYSIS: {
          if ("layout/view_teacher_analysis_0".equals(tag)) {
            return new ViewTeacherAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_teacher_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEACHERANALYSISIMAGE: {
          if ("layout/view_teacher_analysis_image_0".equals(tag)) {
            return new ViewTeacherAnalysisImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_teacher_analysis_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEACHERANALYSISTEXT: {
          if ("layout/view_teacher_analysis_text_0".equals(tag)) {
            return new ViewTeacherAnalysisTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_teacher_analysis_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEACHERANALYSISVIDEO: {
          if ("layout/view_teacher_analysis_video_0".equals(tag)) {
            return new ViewTeacherAnalysisVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_teacher_analysis_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every matched case returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout a null first tag still throws, but a non-null tag falls through to null,
    // since no case here builds a binding from several views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload never returns a binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 without reading InnerLayoutIdLookup, so that table is not built for
      // it.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present. For example, an unknown tag such as layout/x_0
    // gives null and therefore 0, never a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.baijiayun.live.ui.DataBinderMapperImpl());
    result.add(new com.baijiayun.liveuibase.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solrebex.libbase.DataBinderMapperImpl());
    result.add(new com.solrebex.libbaseprovider.DataBinderMapperImpl());
    result.add(new com.solrebex.libplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM runs its static block only when sKeys is first read, so the table is
   * built on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Holds 13 entries, ids 0 through 12 with no gaps, each mapped to one variable name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "errorFragment");
      sKeys.put(3, "errorModel");
      sKeys.put(4, "handsupViewModel");
      sKeys.put(5, "message");
      sKeys.put(6, "model");
      sKeys.put(7, "pptviewmodel");
      sKeys.put(8, "questionModel");
      sKeys.put(9, "user");
      sKeys.put(10, "viewmodel");
      sKeys.put(11, "visible");
      sKeys.put(12, "vm");
    }
  }

  /**
   * Built on the first getLayoutId call that passes a non-null tag, by the same holder rule as
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag literals the switch in getDataBinder compares against, so renaming a
     * tag means changing both places.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Values use the fully qualified R of this package, and each of the 20 tags maps to exactly
      // one layout.
      sKeys.put("layout/activity_class_test_0", com.solrebex.libanswer.R.layout.activity_class_test);
      sKeys.put("layout/activity_collection_err_set_examination_0", com.solrebex.libanswer.R.layout.activity_collection_err_set_examination);
      sKeys.put("layout/activity_examination_0", com.solrebex.libanswer.R.layout.activity_examination);
      sKeys.put("layout/activity_examination_plus_0", com.solrebex.libanswer.R.layout.activity_examination_plus);
      sKeys.put("layout/dialog_answer_sheet_bottom_0", com.solrebex.libanswer.R.layout.dialog_answer_sheet_bottom);
      sKeys.put("layout/dialog_input_answer_0", com.solrebex.libanswer.R.layout.dialog_input_answer);
      sKeys.put("layout/fragment_answer_sheet_0", com.solrebex.libanswer.R.layout.fragment_answer_sheet);
      sKeys.put("layout/fragment_choice_question_0", com.solrebex.libanswer.R.layout.fragment_choice_question);
      sKeys.put("layout/fragment_collection_err_set_last_0", com.solrebex.libanswer.R.layout.fragment_collection_err_set_last);
      sKeys.put("layout/fragment_fill_blank_short_answer_can_question_0", com.solrebex.libanswer.R.layout.fragment_fill_blank_short_answer_can_question);
      sKeys.put("layout/fragment_fill_blank_short_answer_question_0", com.solrebex.libanswer.R.layout.fragment_fill_blank_short_answer_question);
      sKeys.put("layout/fragment_judge_question_0", com.solrebex.libanswer.R.layout.fragment_judge_question);
      sKeys.put("layout/fragment_material_question_0", com.solrebex.libanswer.R.layout.fragment_material_question);
      sKeys.put("layout/fragment_part_info_0", com.solrebex.libanswer.R.layout.fragment_part_info);
      sKeys.put("layout/item_answer_sheet_0", com.solrebex.libanswer.R.layout.item_answer_sheet);
      sKeys.put("layout/view_ai_qa_button_0", com.solrebex.libanswer.R.layout.view_ai_qa_button);
      sKeys.put("layout/view_teacher_analysis_0", com.solrebex.libanswer.R.layout.view_teacher_analysis);
      sKeys.put("layout/view_teacher_analysis_image_0", com.solrebex.libanswer.R.layout.view_teacher_analysis_image);
      sKeys.put("layout/view_teacher_analysis_text_0", com.solrebex.libanswer.R.layout.view_teacher_analysis_text);
      sKeys.put("layout/view_teacher_analysis_video_0", com.solrebex.libanswer.R.layout.view_teacher_analysis_video);
    }
  }
}
