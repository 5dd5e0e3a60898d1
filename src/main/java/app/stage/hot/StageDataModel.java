/*
 * Stage data model that reuses SearchState as it is, adding no members.
 */
package app.stage.hot;

import app.search.state.SearchState;

public class StageDataModel extends SearchState {
}
