/*
 * Stage recommendation view contract; it declares nothing beyond what SearchListener declares.
 */
package app.stage.hot;

import app.search.state.SearchListener;

public interface StageRecommendView extends SearchListener {

}
