/*
 * Maps each of the study module's 26 layout resource ids to a binding class and builds that
 * binding for an inflated root view. A static SparseIntArray turns the resource id into a local
 * index from 1 to 26. getDataBinder switches on that index and checks the view's tag against the
 * exact string "layout/<name>_0" before constructing the matching BindingImpl. getLayoutId goes
 * the other way, from that tag back to the resource id. All tables are filled in static
 * initialisers and are only read afterwards.
 */
package com.solrebex.modulestudy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulestudy.databinding.ActivityHotInfoBindingImpl;
import com.solrebex.modulestudy.databinding.ActivityHotInfoDetailBindingImpl;
import com.solrebex.modulestudy.databinding.ActivityLearningReportBindingImpl;
import com.solrebex.modulestudy.databinding.ActivityLearningReportDetailBindingImpl;
import com.solrebex.modulestudy.databinding.ActivityLearningReportListBindingImpl;
import com.solrebex.modulestudy.databinding.ActivityOnceDayFrontBindingImpl;
import com.solrebex.modulestudy.databinding.ActivityOnceDayNoteListBindingImpl;
import com.solrebex.modulestudy.databinding.ActivityOnceDayPracticeBindingImpl;
import com.solrebex.modulestudy.databinding.ActivityOnceDaySelectSubjectBindingImpl;
import com.solrebex.modulestudy.databinding.ActivityOnceDaySetPlanBindingImpl;
import com.solrebex.modulestudy.databinding.ActivityOpenClassBindingImpl;
import com.solrebex.modulestudy.databinding.ActivityPracticeListBindingImpl;
import com.solrebex.modulestudy.databinding.ActivityPraticeDetailBindingImpl;
import com.solrebex.modulestudy.databinding.FragmentOnceDayPracticeBindingImpl;
import com.solrebex.modulestudy.databinding.FragmentOnceDayPracticeFinishBindingImpl;
import com.solrebex.modulestudy.databinding.FragmentPracticeDetailBindingImpl;
import com.solrebex.modulestudy.databinding.FragmentStudyHomeBindingImpl;
import com.solrebex.modulestudy.databinding.ItemHotInfoBindingImpl;
import com.solrebex.modulestudy.databinding.ItemLearningReportMonthBindingImpl;
import com.solrebex.modulestudy.databinding.ItemLearningReportYearBindingImpl;
import com.solrebex.modulestudy.databinding.ItemOnceDayNoteListBindingImpl;
import com.solrebex.modulestudy.databinding.ItemOnceDaySelectSubjectBindingImpl;
import com.solrebex.modulestudy.databinding.ItemOnceDaySetPlanBindingImpl;
import com.solrebex.modulestudy.databinding.ItemOpenClassBindingImpl;
import com.solrebex.modulestudy.databinding.ItemPracticeListBindingImpl;
import com.solrebex.modulestudy.databinding.ItemStudyHomeLatelyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Routes a layout resource id and its root view to the binding class for one of the 26 layouts of
 * the study module, after checking that the root view's tag names that layout; answers tag-to-layout
 * and id-to-name lookups, and lists the mappers this module depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * to mean "not a layout of this module" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYHOTINFO = 1;

  private static final int LAYOUT_ACTIVITYHOTINFODETAIL = 2;

  private static final int LAYOUT_ACTIVITYLEARNINGREPORT = 3;

  private static final int LAYOUT_ACTIVITYLEARNINGREPORTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYLEARNINGREPORTLIST = 5;

  private static final int LAYOUT_ACTIVITYONCEDAYFRONT = 6;

  private static final int LAYOUT_ACTIVITYONCEDAYNOTELIST = 7;

  private static final int LAYOUT_ACTIVITYONCEDAYPRACTICE = 8;

  private static final int LAYOUT_ACTIVITYONCEDAYSELECTSUBJECT = 9;

  private static final int LAYOUT_ACTIVITYONCEDAYSETPLAN = 10;

  private static final int LAYOUT_ACTIVITYOPENCLASS = 11;

  private static final int LAYOUT_ACTIVITYPRACTICELIST = 12;

  private static final int LAYOUT_ACTIVITYPRATICEDETAIL = 13;

  private static final int LAYOUT_FRAGMENTONCEDAYPRACTICE = 14;

  private static final int LAYOUT_FRAGMENTONCEDAYPRACTICEFINISH = 15;

  private static final int LAYOUT_FRAGMENTPRACTICEDETAIL = 16;

  private static final int LAYOUT_FRAGMENTSTUDYHOME = 17;

  private static final int LAYOUT_ITEMHOTINFO = 18;

  private static final int LAYOUT_ITEMLEARNINGREPORTMONTH = 19;

  private static final int LAYOUT_ITEMLEARNINGREPORTYEAR = 20;

  private static final int LAYOUT_ITEMONCEDAYNOTELIST = 21;

  private static final int LAYOUT_ITEMONCEDAYSELECTSUBJECT = 22;

  private static final int LAYOUT_ITEMONCEDAYSETPLAN = 23;

  private static final int LAYOUT_ITEMOPENCLASS = 24;

  private static final int LAYOUT_ITEMPRACTICELIST = 25;

  /**
   * 26 is the highest index and matches the capacity of both lookup tables. A new layout needs a
   * new index here, an entry in each table and a case in getDataBinder.
   */
  private static final int LAYOUT_ITEMSTUDYHOMELATELY = 26;

  /**
   * The key is the R.layout id and the value is the local index; ids from other modules are absent
   * and read back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs a resource id with the constant of the same name. If two layouts shared an
    // index, the switch would build one layout's binding for the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.activity_hot_info, LAYOUT_ACTIVITYHOTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.activity_hot_info_detail, LAYOUT_ACTIVITYHOTINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.activity_learning_report, LAYOUT_ACTIVITYLEARNINGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.activity_learning_report_detail, LAYOUT_ACTIVITYLEARNINGREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.activity_learning_report_list, LAYOUT_ACTIVITYLEARNINGREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.activity_once_day_front, LAYOUT_ACTIVITYONCEDAYFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.activity_once_day_note_list, LAYOUT_ACTIVITYONCEDAYNOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.activity_once_day_practice, LAYOUT_ACTIVITYONCEDAYPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.activity_once_day_select_subject, LAYOUT_ACTIVITYONCEDAYSELECTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.activity_once_day_set_plan, LAYOUT_ACTIVITYONCEDAYSETPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.activity_open_class, LAYOUT_ACTIVITYOPENCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.activity_practice_list, LAYOUT_ACTIVITYPRACTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.activity_pratice_detail, LAYOUT_ACTIVITYPRATICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.fragment_once_day_practice, LAYOUT_FRAGMENTONCEDAYPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.fragment_once_day_practice_finish, LAYOUT_FRAGMENTONCEDAYPRACTICEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.fragment_practice_detail, LAYOUT_FRAGMENTPRACTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.fragment_study_home, LAYOUT_FRAGMENTSTUDYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.item_hot_info, LAYOUT_ITEMHOTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.item_learning_report_month, LAYOUT_ITEMLEARNINGREPORTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.item_learning_report_year, LAYOUT_ITEMLEARNINGREPORTYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.item_once_day_note_list, LAYOUT_ITEMONCEDAYNOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.item_once_day_select_subject, LAYOUT_ITEMONCEDAYSELECTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.item_once_day_set_plan, LAYOUT_ITEMONCEDAYSETPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.item_open_class, LAYOUT_ITEMOPENCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.item_practice_list, LAYOUT_ITEMPRACTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulestudy.R.layout.item_study_home_lately, LAYOUT_ITEMSTUDYHOMELATELY);
  }

  /**
   * Returns the binding for a single-root layout of this module, or null when layoutId is none of
   * them. A known layout whose root has no tag throws RuntimeException. A known layout whose tag
   * differs throws IllegalArgumentException, naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_study_home gives 17, while an id from another module gives 0 and
    // falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not one of this module's layouts; then no tag is read and null is
    // returned, even for a view without a tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag fails before the switch, so every case below has a non-null tag to
      // compare and print.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through to the next. Only
      // an index outside 1..26 would leave the switch, and the lookup yields no such index.
      switch(localizedLayoutId) {
        // Trace: activity_hot_info maps to 1, its root tag "layout/activity_hot_info_0" matches,
        // and a new ActivityHotInfoBindingImpl is built on component and view. Any other tag,
        // including another layout's, throws.
        case  LAYOUT_ACTIVITYHOTINFO: {
          if ("layout/activity_hot_info_0".equals(tag)) {
            return new ActivityHotInfoBindingImpl(component, view);
          }
          // The message names the layout expected and the tag received. For example, the root of
          // item_hot_info passed with layoutId activity_hot_info reports "Received:
          // layout/item_hot_info_0".
          throw new IllegalArgumentException("The tag for activity_hot_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTINFODETAIL: {
          if ("layout/activity_hot_info_detail_0".equals(tag)) {
            return new ActivityHotInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNINGREPORT: {
          if ("layout/activity_learning_report_0".equals(tag)) {
            return new ActivityLearningReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNINGREPORTDETAIL: {
          if ("layout/activity_learning_report_detail_0".equals(tag)) {
            return new ActivityLearningReportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNINGREPORTLIST: {
          if ("layout/activity_learning_report_list_0".equals(tag)) {
            return new ActivityLearningReportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_report_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONCEDAYFRONT: {
          if ("layout/activity_once_day_front_0".equals(tag)) {
            return new ActivityOnceDayFrontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_once_day_front is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONCEDAYNOTELIST: {
          if ("layout/activity_once_day_note_list_0".equals(tag)) {
            return new ActivityOnceDayNoteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_once_day_note_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONCEDAYPRACTICE: {
          if ("layout/activity_once_day_practice_0".equals(tag)) {
            return new ActivityOnceDayPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_once_day_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONCEDAYSELECTSUBJECT: {
          if ("layout/activity_once_day_select_subject_0".equals(tag)) {
            return new ActivityOnceDaySelectSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_once_day_select_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONCEDAYSETPLAN: {
          if ("layout/activity_once_day_set_plan_0".equals(tag)) {
            return new ActivityOnceDaySetPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_once_day_set_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENCLASS: {
          if ("layout/activity_open_class_0".equals(tag)) {
            return new ActivityOpenClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRACTICELIST: {
          if ("layout/activity_practice_list_0".equals(tag)) {
            return new ActivityPracticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practice_list is invalid. Received: " + tag);
        }
        // The layout, the tag and the binding class all use the spelling pratice, so the tag
        // compared is "layout/activity_pratice_detail_0" and a tag spelled practice would throw.
        case  LAYOUT_ACTIVITYPRATICEDETAIL: {
          if ("layout/activity_pratice_detail_0".equals(tag)) {
            return new ActivityPraticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pratice_detail is invalid. Received: " + tag);
        }
        // Fragment layouts, indices 14 to 16, follow the same rule as the activity layouts: the
        // tag must name the same layout that layoutId named.
        case  LAYOUT_FRAGMENTONCEDAYPRACTICE: {
          if ("layout/fragment_once_day_practice_0".equals(tag)) {
            return new FragmentOnceDayPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_once_day_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONCEDAYPRACTICEFINISH: {
          if ("layout/fragment_once_day_practice_finish_0".equals(tag)) {
            return new FragmentOnceDayPracticeFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_once_day_practice_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRACTICEDETAIL: {
          if ("layout/fragment_practice_detail_0".equals(tag)) {
            return new FragmentPracticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_practice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYHOME: {
          if ("layout/fragment_study_home_0".equals(tag)) {
            return new FragmentStudyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_home is invalid. Received: " + tag);
        }
        // Indices 18 to 26 are the item_ layouts, checked the same way; each case calls the
        // BindingImpl imported for that layout.
        case  LAYOUT_ITEMHOTINFO: {
          if ("layout/item_hot_info_0".equals(tag)) {
            return new ItemHotInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEARNINGREPORTMONTH: {
          if ("layout/item_learning_report_month_0".equals(tag)) {
            return new ItemLearningReportMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_learning_report_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEARNINGREPORTYEAR: {
          if ("layout/item_learning_report_year_0".equals(tag)) {
            return new ItemLearningReportYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_learning_report_year is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONCEDAYNOTELIST: {
          if ("layout/item_once_day_note_list_0".equals(tag)) {
            return new ItemOnceDayNoteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_once_day_note_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONCEDAYSELECTSUBJECT: {
          if ("layout/item_once_day_select_subject_0".equals(tag)) {
            return new ItemOnceDaySelectSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_once_day_select_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONCEDAYSETPLAN: {
          if ("layout/item_once_day_set_plan_0".equals(tag)) {
            return new ItemOnceDaySetPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_once_day_set_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENCLASS: {
          if ("layout/item_open_class_0".equals(tag)) {
            return new ItemOpenClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRACTICELIST: {
          if ("layout/item_practice_list_0".equals(tag)) {
            return new ItemPracticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_practice_list is invalid. Received: " + tag);
        }
        // Index 26 is the last. A layout added later needs its own case here; otherwise
        // getDataBinder falls out of the switch and returns null for it even though the lookup
        // knows it.
        case  LAYOUT_ITEMSTUDYHOMELATELY: {
          if ("layout/item_study_home_lately_0".equals(tag)) {
            return new ItemStudyHomeLatelyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_home_lately is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It returns null for a null or empty array,
   * and for this module's layouts it returns null after checking only that the first view has a
   * tag; this path builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so that views[0] below never indexes an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: an unknown layoutId skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a missing tag throws RuntimeException just as in
      // the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that doesn't throw, including a known layout whose first view has a
    // tag.
    return null;
  }

  /**
   * Turns a root tag back into its layout resource id, the reverse of the check in getDataBinder.
   * Example: "layout/item_open_class_0" gives R.layout.item_open_class, while a null tag or any
   * string not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key makes get return null, which becomes 0 here instead of failing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a binding variable id from BR. The table holds only 0 ("_all") and
   * BR.model, which is 11. So convertBrIdToString(11) returns "model", and any other id, such as
   * BR.vm (20), gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from the table come back as null, not as an empty string or an error.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding four mappers: the androidx data binding base adapters,
   * the BRV library's, and those of libbase and libbaseprovider. The capacity of 4 matches the
   * number added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solrebex.libbase.DataBinderMapperImpl());
    result.add(new com.solrebex.libbaseprovider.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is filled by its static block the first time convertBrIdToString reads
   * it, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // 0 is _all, the id BR uses for every variable at once.
      sKeys.put(0, "_all");
      // Written as BR.model rather than 11, so that the entry follows BR if that index changes.
      sKeys.put(com.solrebex.modulestudy.BR.model, "model");
    }
  }

  /**
   * Filled the first time getLayoutId runs. Each key is the tag getDataBinder accepts for that
   * layout, so the two tables must list the same 26 layouts with the same tag strings.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Example: the tag checked in the LAYOUT_ACTIVITYHOTINFO case maps back to
      // R.layout.activity_hot_info here.
      sKeys.put("layout/activity_hot_info_0", com.solrebex.modulestudy.R.layout.activity_hot_info);
      sKeys.put("layout/activity_hot_info_detail_0", com.solrebex.modulestudy.R.layout.activity_hot_info_detail);
      sKeys.put("layout/activity_learning_report_0", com.solrebex.modulestudy.R.layout.activity_learning_report);
      sKeys.put("layout/activity_learning_report_detail_0", com.solrebex.modulestudy.R.layout.activity_learning_report_detail);
      sKeys.put("layout/activity_learning_report_list_0", com.solrebex.modulestudy.R.layout.activity_learning_report_list);
      sKeys.put("layout/activity_once_day_front_0", com.solrebex.modulestudy.R.layout.activity_once_day_front);
      sKeys.put("layout/activity_once_day_note_list_0", com.solrebex.modulestudy.R.layout.activity_once_day_note_list);
      sKeys.put("layout/activity_once_day_practice_0", com.solrebex.modulestudy.R.layout.activity_once_day_practice);
      sKeys.put("layout/activity_once_day_select_subject_0", com.solrebex.modulestudy.R.layout.activity_once_day_select_subject);
      sKeys.put("layout/activity_once_day_set_plan_0", com.solrebex.modulestudy.R.layout.activity_once_day_set_plan);
      sKeys.put("layout/activity_open_class_0", com.solrebex.modulestudy.R.layout.activity_open_class);
      sKeys.put("layout/activity_practice_list_0", com.solrebex.modulestudy.R.layout.activity_practice_list);
      sKeys.put("layout/activity_pratice_detail_0", com.solrebex.modulestudy.R.layout.activity_pratice_detail);
      sKeys.put("layout/fragment_once_day_practice_0", com.solrebex.modulestudy.R.layout.fragment_once_day_practice);
      sKeys.put("layout/fragment_once_day_practice_finish_0", com.solrebex.modulestudy.R.layout.fragment_once_day_practice_finish);
      sKeys.put("layout/fragment_practice_detail_0", com.solrebex.modulestudy.R.layout.fragment_practice_detail);
      sKeys.put("layout/fragment_study_home_0", com.solrebex.modulestudy.R.layout.fragment_study_home);
      sKeys.put("layout/item_hot_info_0", com.solrebex.modulestudy.R.layout.item_hot_info);
      sKeys.put("layout/item_learning_report_month_0", com.solrebex.modulestudy.R.layout.item_learning_report_month);
      sKeys.put("layout/item_learning_report_year_0", com.solrebex.modulestudy.R.layout.item_learning_report_year);
      sKeys.put("layout/item_once_day_note_list_0", com.solrebex.modulestudy.R.layout.item_once_day_note_list);
      sKeys.put("layout/item_once_day_select_subject_0", com.solrebex.modulestudy.R.layout.item_once_day_select_subject);
      sKeys.put("layout/item_once_day_set_plan_0", com.solrebex.modulestudy.R.layout.item_once_day_set_plan);
      sKeys.put("layout/item_open_class_0", com.solrebex.modulestudy.R.layout.item_open_class);
      sKeys.put("layout/item_practice_list_0", com.solrebex.modulestudy.R.layout.item_practice_list);
      // Last of the 26 entries; it pairs with the item_study_home_lately entry in
      // INTERNAL_LAYOUT_ID_LOOKUP and with the last case of the switch.
      sKeys.put("layout/item_study_home_lately_0", com.solrebex.modulestudy.R.layout.item_study_home_lately);
    }
  }
}
