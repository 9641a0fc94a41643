/*
 * Collects UiState values from home-screen flows and sends each one to the handler for that
 * stream, chosen by the kind fixed at construction. Kinds 0 through 5 give UiStateHandler.handle a
 * HomeUiUpdater of the same kind. Kind 6 goes through FlowCollectorUtils.collectTwo with four
 * handlers, and any higher kind uses HomeObserverHandler kind 9.
 */
package app.home.actions;

import statehandling.UiStateHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.garlelio.customer.feature.home.HomeFragment;

import kotlinx.coroutines.flow.FlowCollector;

import stateutils.FlowCollectorUtils;

import uistate.UiState;

public final class StateCollector implements FlowCollector {
   public final int kind;
   public final HomeFragment fragment;

   public StateCollector(HomeFragment homeFragment, int kind) {
      this.kind = kind;
      this.fragment = homeFragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            // A new HomeUiUpdater is built for every emission. It holds only the fragment and the
            // kind, so nothing carries over between values.
            UiStateHandler.handle((UiState) value, null, new HomeUiUpdater(this.fragment, 0), null, 11);
            return unit;
         case 1:
            UiStateHandler.handle((UiState) value, null, new HomeUiUpdater(this.fragment, 1), null, 11);
            return unit;
         case 2:
            UiStateHandler.handle((UiState) value, null, new HomeUiUpdater(this.fragment, 2), null, 11);
            return unit;
         case 3:
            UiStateHandler.handle((UiState) value, null, new HomeUiUpdater(this.fragment, 3), null, 11);
            return unit;
         case 4:
            UiStateHandler.handle((UiState) value, null, new HomeUiUpdater(this.fragment, 4), null, 11);
            return unit;
         case 5:
            // Kind 5 reaches HomeUiUpdater's default branch, the stamp-card list.
            UiStateHandler.handle((UiState) value, null, new HomeUiUpdater(this.fragment, 5), null, 11);
            return unit;
         // Kind 6 splits handling between two click handlers (idle, loading) and two observer
         // handlers (success, error). Every other kind also casts the value to UiState, and a
         // wrong type fails the cast.
         case 6: {
            HomeFragment homeFragment = this.fragment;
            FlowCollectorUtils.collectTwo((UiState) value, new ClickHandler(homeFragment, 27), new ClickHandler(homeFragment, 28), new HomeObserverHandler(homeFragment, 7), new HomeObserverHandler(homeFragment, 8));
            return unit;
         }
         default:
            UiStateHandler.handle((UiState) value, null, new HomeObserverHandler(this.fragment, 9), null, 27);
            return unit;
      }
   }
}
