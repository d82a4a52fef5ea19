/*
 * Shows the card layouts a user may choose and returns the chosen one to the calling screen.
 * refreshPage builds the list each time it is called. Layouts 1 to 4 and 17 are always offered,
 * and each block of four in between is added only when its pack has a purchase record marked
 * purchased. The purchase button opens the store screen and stays enabled while any pack is
 * missing or unbought, and onRestart rebuilds the list so that a pack bought there shows on
 * return. Tapping a layout sets an OK result holding its id and finishes.
 */
package moore.sportscards;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import moore.sportscards.adapter.SelectionAdapter;
import moore.sportscards.database.table.PurchaseORM;
import moore.sportscards.model.Purchase;
import moore.sportscards.model.Selection;

public class SelectFrameActivity extends Activity {

	/**
	 * Static so that refreshPage can hand it to PurchaseORM; it must be set in onCreate before the
	 * first refreshPage call reads it.
	 */
	private static Context _context;
	private ListView listView1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.selection_frames);
		_context = this;
		
		refreshPage(true);	
	}
	
	
	@Override
	public void onRestart() {
		super.onRestart();
		// Runs when the activity comes back after being stopped, such as after the purchase screen
		// closes; false keeps the header from being added a second time.
		refreshPage(false);
	}
	
	
	private void refreshPage(boolean firstLoad) {
		
		List<Selection> frame_data = new ArrayList<Selection>();
		frame_data.add(new Selection(1, R.drawable.card1_thumb, getString(R.string.cardoption_CardLayout) + " 1"));
		frame_data.add(new Selection(2, R.drawable.card2_thumb, getString(R.string.cardoption_CardLayout) + " 2"));
		frame_data.add(new Selection(3, R.drawable.card3_thumb, getString(R.string.cardoption_CardLayout) + " 3"));
		frame_data.add(new Selection(4, R.drawable.card4_thumb, getString(R.string.cardoption_CardLayout) + " 4"));
		
		
		// Set when any of the three packs has no record or is not marked purchased. Example: if
		// only pack 001 is bought, the list holds layouts 1 to 8 plus 17, nine rows, and the
		// button stays enabled because 002 and 003 are still missing.
		boolean unpurchasedItems = false;
		Map<String, Purchase> purchases = PurchaseORM.ReturnAll(_context);
		if(purchases.containsKey("sc_cardpack_001")) {
			Purchase temp = purchases.get("sc_cardpack_001");
			if(temp.getPurchased()){
				frame_data.add(new Selection(5, R.drawable.card5_thumb, getString(R.string.cardoption_CardLayout) + " 5"));
				frame_data.add(new Selection(6, R.drawable.card6_thumb, getString(R.string.cardoption_CardLayout) + " 6"));
				frame_data.add(new Selection(7, R.drawable.card7_thumb, getString(R.string.cardoption_CardLayout) + " 7"));
				frame_data.add(new Selection(8, R.drawable.card8_thumb, getString(R.string.cardoption_CardLayout) + " 8"));
			} else { unpurchasedItems = true; }
		} else { unpurchasedItems = true; }
		if(purchases.containsKey("sc_cardpack_002")) {
			Purchase temp = purchases.get("sc_cardpack_002");
			if(temp.getPurchased()){
				frame_data.add(new Selection(9, R.drawable.card9_thumb, getString(R.string.cardoption_CardLayout) + " 9"));
				frame_data.add(new Selection(10, R.drawable.card10_thumb, getString(R.string.cardoption_CardLayout) + " 10"));
				frame_data.add(new Selection(11, R.drawable.card11_thumb, getString(R.string.cardoption_CardLayout) + " 11"));
				frame_data.add(new Selection(12, R.drawable.card12_thumb, getString(R.string.cardoption_CardLayout) + " 12"));
			} else { unpurchasedItems = true; }
		} else { unpurchasedItems = true; }
		if(purchases.containsKey("sc_cardpack_003")) {
			Purchase temp = purchases.get("sc_cardpack_003");
			if(temp.getPurchased()){
				frame_data.add(new Selection(13, R.drawable.card13_thumb, getString(R.string.cardoption_CardLayout) + " 13"));
				frame_data.add(new Selection(14, R.drawable.card14_thumb, getString(R.string.cardoption_CardLayout) + " 14"));
				frame_data.add(new Selection(15, R.drawable.card15_thumb, getString(R.string.cardoption_CardLayout) + " 15"));
				frame_data.add(new Selection(16, R.drawable.card16_thumb, getString(R.string.cardoption_CardLayout) + " 16"));
			} else { unpurchasedItems = true; }
		} else { unpurchasedItems = true; }
		frame_data.add(new Selection(17, R.drawable.card17_thumb, getString(R.string.cardoption_CardLayout) + " 17"));
		
		Button btnPurchaseMore = (Button) findViewById(R.id.purchaseMore);
		btnPurchaseMore.setEnabled(unpurchasedItems);
		
		// SelectionAdapter takes an array, so the list is copied, in order, into an array of the
		// same size.
		Selection[] frame_dataArray = new Selection[frame_data.size()];
		
		for(int i = 0; i < frame_dataArray.length; i++ ){
			frame_dataArray[i] = frame_data.get(i);
		}
		
		SelectionAdapter adapter = new SelectionAdapter(this,
				R.layout.selection_items_row, frame_dataArray);

		listView1 = (ListView) findViewById(R.id.listView1);
		
		// The header view stays on the ListView across later setAdapter calls, so adding it again
		// would show it twice. It is not selectable, so tapping it picks no layout.
		if(firstLoad) {
			View header = getLayoutInflater().inflate(R.layout.selection_frames_header_row, null);
			listView1.addHeaderView(header, null, false);
		}
		listView1.setAdapter(adapter);
		// Each refresh attaches a new adapter and listener; the id of the tapped row, cast to int,
		// is sent back under the frame result key.
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				
				Intent resultIntent = new Intent();
				resultIntent.putExtra(EditCardActivity.RESULT_TYPE_FRAME, (int)id);
				setResult(RESULT_OK, resultIntent);
				finish();
			}
		});
		
		// Called on every refresh; setOnClickListener replaces the earlier listener, so the button
		// never holds two.
		setButtonActions();
	}

	private void setButtonActions(){
		Button btnPurchaseMore = (Button) findViewById(R.id.purchaseMore);
		btnPurchaseMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent cardIntent = new Intent(SelectFrameActivity.this, PurchaseStyleActivity.class);
				startActivity(cardIntent);
			}
		});
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Start and stop calls are paired in onStart and onStop so that Google Analytics times
		// each visible session of this screen.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
