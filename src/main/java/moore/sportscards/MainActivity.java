package moore.sportscards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.analytics.tracking.android.EasyTracker;

import moore.sportscards.adapter.CardAdapter;
import moore.sportscards.controller.CollectionController;

/**
 * Shows the collection grid. A tap opens the editor with the item's id: 0 or a protector's
 * negative id opens a new card, a saved card's id opens that card.
 */
public class MainActivity extends Activity {

	private GridView _grid;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		_grid = (GridView) findViewById(R.id.gridView);
		showCollection();
		_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent i = new Intent(MainActivity.this, EditCardActivity.class);
				i.putExtra("id", (int) id);
				startActivity(i);
			}
		});
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// Built again so a card saved, cloned or deleted in the editor shows at once.
		showCollection();
	}

	private void showCollection() {
		_grid.setAdapter(new CardAdapter(this, new CollectionController(this).get_collection()));
	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
