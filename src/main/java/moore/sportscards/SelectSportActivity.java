/*
 * Lets the user pick a sport and returns it to the calling screen. onCreate fills a fixed list of
 * fourteen choices below a header row. A tap maps the list position through getSportFromPosition
 * to a Sport value, adds one, stores the result as an OK result and finishes.
 */
package moore.sportscards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.analytics.tracking.android.EasyTracker;

import moore.sportscards.adapter.SelectionAdapter;
import moore.sportscards.enums.Sport;
import moore.sportscards.model.Selection;

public class SelectSportActivity extends Activity {

	private ListView listView1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.selection_sports);

		// Order must match the switch in getSportFromPosition: the item at array index k sits at
		// list position k+1 and is mapped by case k. None passes 0 in place of a drawable.
		Selection[] data = { 
				new Selection(0, 0, getString(R.string.cardoption_sport_None)), 
				new Selection(1, R.drawable.baseball, getString(R.string.cardoption_sport_Baseball)),
				new Selection(2, R.drawable.basketball, getString(R.string.cardoption_sport_Basketball)),
				new Selection(3, R.drawable.bowling, getString(R.string.cardoption_sport_Bowling)),
				new Selection(4, R.drawable.cricket, getString(R.string.cardoption_sport_Cricket)),
				new Selection(5, R.drawable.dance, getString(R.string.cardoption_sport_Dance)),
				new Selection(6, R.drawable.football, getString(R.string.cardoption_sport_Football)),
				new Selection(7, R.drawable.golf, getString(R.string.cardoption_sport_Golf)),
				new Selection(8, R.drawable.hockey, getString(R.string.cardoption_sport_Hockey)),
				new Selection(9, R.drawable.karate, getString(R.string.cardoption_sport_MartialArts)),
				new Selection(10, R.drawable.racing, getString(R.string.cardoption_sport_Racing)),
				new Selection(11, R.drawable.soccer, getString(R.string.cardoption_sport_Soccer)),
				new Selection(12, R.drawable.tennis, getString(R.string.cardoption_sport_Tennis)),
				new Selection(13, R.drawable.volleyball, getString(R.string.cardoption_sport_Volleyball))
		};
		SelectionAdapter adapter = new SelectionAdapter(this,
				R.layout.selection_items_row, data);

		listView1 = (ListView) findViewById(R.id.listView1);
		View header = getLayoutInflater().inflate(R.layout.selection_sports_header_row, null);
		// The one-argument addHeaderView leaves the header selectable, so a tap on it reaches the
		// listener with position 0.
		listView1.addHeaderView(header);
		listView1.setAdapter(adapter);
		
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) { 
				
				Intent resultIntent = new Intent();
				// Example: tapping Baseball at position 2 hits case 1, so the extra holds
				// Sport.Baseball's value plus one.
				resultIntent.putExtra(EditCardActivity.RESULT_TYPE_SPORT, getSportFromPosition(position) + 1);
				setResult(RESULT_OK, resultIntent);
				finish();
			}
		});
	}
	
	// Position 0 is the header row, so list items start at position 1
	private int getSportFromPosition(int position) {
		// A header tap gives -1, which falls through to default and returns 0, so the result extra
		// becomes 1.
		switch (position-1) {
			case 0:
				return Sport.None.getValue();
			case 1: return Sport.Baseball.getValue();
			case 2: return Sport.Basketball.getValue();
			case 3: return Sport.Bowling.getValue();
			case 4: return Sport.Cricket.getValue();
			case 5: return Sport.Dance.getValue();
			case 6: return Sport.Football.getValue();
			case 7: return Sport.Golf.getValue();
			case 8: return Sport.Hockey.getValue();
			case 9: return Sport.MartialArts.getValue();
			case 10: return Sport.Racing.getValue();
			case 11: return Sport.Soccer.getValue();
			case 12: return Sport.Tennis.getValue();
			case 13: return Sport.Volleyball.getValue();
			default:
				break;
			}
			return 0;	
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Paired with activityStop in onStop so that analytics records the span during which this
		// screen is visible.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
