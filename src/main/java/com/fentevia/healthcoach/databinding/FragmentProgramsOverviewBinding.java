/*
 * Binds the fragment_programs_overview layout, whose root is a ConstraintLayout, to typed fields.
 * inflate builds the tree and passes the root to bind, which looks up each child by id in a set
 * order and throws with the name of the first one absent. One child is an included card that is
 * not kept as a raw view: it is wrapped by ProgramSelectionCardHolderBinding.bind, so callers
 * reach its inner views through that nested binding. All fields are final and set once by the
 * private constructor.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentProgramsOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView programOverviewBadge;

  @NonNull
  public final TextView programOverviewRecommended;

  @NonNull
  public final TextView programOverviewRecommendedDetails;

  /**
   * A nested binding rather than a view: bind hands the found child to
   * ProgramSelectionCardHolderBinding.bind, and this field holds the result.
   */
  @NonNull
  public final ProgramSelectionCardHolderBinding programOverviewRecommendedProgram;

  @NonNull
  public final ConstraintLayout programOverviewSelection;

  @NonNull
  public final RecyclerView programsOverviewProgramsContainer;

  @NonNull
  public final TextView programsOverviewSummary;

  private FragmentProgramsOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView programOverviewBadge,
      @NonNull TextView programOverviewRecommended,
      @NonNull TextView programOverviewRecommendedDetails,
      @NonNull ProgramSelectionCardHolderBinding programOverviewRecommendedProgram,
      @NonNull ConstraintLayout programOverviewSelection,
      @NonNull RecyclerView programsOverviewProgramsContainer,
      @NonNull TextView programsOverviewSummary) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.programOverviewBadge = programOverviewBadge;
    this.programOverviewRecommended = programOverviewRecommended;
    this.programOverviewRecommendedDetails = programOverviewRecommendedDetails;
    this.programOverviewRecommendedProgram = programOverviewRecommendedProgram;
    this.programOverviewSelection = programOverviewSelection;
    this.programsOverviewProgramsContainer = programsOverviewProgramsContainer;
    this.programsOverviewSummary = programsOverviewSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind runs on the layout's own root. The root is added to
    // parent afterwards only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_programs_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each missing id ends the labeled block, and the shared code after it reports that id by name,
   * so only the first absent view in lookup order is named.
   */
  @NonNull
  public static FragmentProgramsOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.program_overview_badge;
      ImageView programOverviewBadge = ViewBindings.findChildViewById(rootView, id);
      if (programOverviewBadge == null) {
        break missingId;
      }

      id = R.id.program_overview_recommended;
      TextView programOverviewRecommended = ViewBindings.findChildViewById(rootView, id);
      if (programOverviewRecommended == null) {
        break missingId;
      }

      id = R.id.program_overview_recommended_details;
      TextView programOverviewRecommendedDetails = ViewBindings.findChildViewById(rootView, id);
      if (programOverviewRecommendedDetails == null) {
        break missingId;
      }

      id = R.id.program_overview_recommended_program;
      // Looked up as a plain View because only its presence is checked here; its type and children
      // are left to the nested bind call.
      View programOverviewRecommendedProgram = ViewBindings.findChildViewById(rootView, id);
      if (programOverviewRecommendedProgram == null) {
        break missingId;
      }
      // Runs before the last three lookups, so the nested bind does its work before those views
      // are sought. If a later lookup fails, this nested binding is discarded along with the rest.
      ProgramSelectionCardHolderBinding binding_programOverviewRecommendedProgram = ProgramSelectionCardHolderBinding.bind(programOverviewRecommendedProgram);

      id = R.id.program_overview_selection;
      ConstraintLayout programOverviewSelection = ViewBindings.findChildViewById(rootView, id);
      if (programOverviewSelection == null) {
        break missingId;
      }

      id = R.id.programs_overview_programs_container;
      RecyclerView programsOverviewProgramsContainer = ViewBindings.findChildViewById(rootView, id);
      if (programsOverviewProgramsContainer == null) {
        break missingId;
      }

      id = R.id.programs_overview_summary;
      TextView programsOverviewSummary = ViewBindings.findChildViewById(rootView, id);
      if (programsOverviewSummary == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a wrong root type
      // shows up as ClassCastException and not as a missing view.
      return new FragmentProgramsOverviewBinding((ConstraintLayout) rootView, barrier,
          programOverviewBadge, programOverviewRecommended, programOverviewRecommendedDetails,
          binding_programOverviewRecommendedProgram, programOverviewSelection,
          programsOverviewProgramsContainer, programsOverviewSummary);
    }
    // id still holds the lookup that broke out of the block, for example program_overview_badge if
    // that view is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
