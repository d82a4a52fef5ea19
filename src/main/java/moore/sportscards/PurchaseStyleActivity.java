/*
 * Keeps the Purchase table in step with the store and lets the user buy card packs. onCreate first
 * rewrites one row per pack from InAppBilling.isOwned, then refreshPage reads the rows back into
 * _purchases and builds the list. A tap on a pack not yet owned starts a purchase and, when it
 * succeeds, saves the row as owned and rebuilds the list. The list position, PACKS, THUMBS and the
 * title arithmetic all use the same index, so the two arrays must keep the same length and order.
 */
package moore.sportscards;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.android.vending.billing.InAppBilling;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.Map;

import moore.sportscards.adapter.SelectionAdapter;
import moore.sportscards.database.table.PurchaseORM;
import moore.sportscards.model.Purchase;
import moore.sportscards.model.SKUs;
import moore.sportscards.model.Selection;

/**
 * Lists the card packs. The store's answer on which packs are owned is recorded in the Purchase
 * table, which SelectFrameActivity reads to offer each owned pack's four layouts.
 */
public class PurchaseStyleActivity extends Activity {

	/**
	 * This order is the list order: position i in the click handler looks up PACKS[i].
	 */
	private static final String[] PACKS = { SKUs.SKU_CARDPACK_001, SKUs.SKU_CARDPACK_002, SKUs.SKU_CARDPACK_003 };
	private static final int[] THUMBS = { R.drawable.card5_thumb, R.drawable.card9_thumb, R.drawable.card13_thumb };

	private ListView listView1;
	private Map<String, Purchase> _purchases;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selection_purchases);

		// Clearing first means a pack the store no longer reports as owned does not keep an old
		// owned row.
		PurchaseORM.DeleteAll(this);
		for (String sku : PACKS) {
			Purchase purchase = new Purchase();
			purchase.setProductCode(sku);
			purchase.setPurchased(InAppBilling.isOwned(sku));
			PurchaseORM.Save(this, purchase);
		}

		listView1 = (ListView) findViewById(R.id.listView1);
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// A tap on an owned pack is ignored, so a pack is never bought twice from here.
				Purchase purchase = _purchases.get(PACKS[position]);
				if (purchase.getPurchased()) {
					return;
				}
				if (InAppBilling.purchase(purchase.getProductCode())) {
					purchase.setPurchased(true);
					PurchaseORM.Save(PurchaseStyleActivity.this, purchase);
					refreshPage();
				} else {
					Toast.makeText(PurchaseStyleActivity.this, R.string.message_Purchase_NotCompleted, Toast.LENGTH_SHORT).show();
				}
			}
		});
		refreshPage();
	}

	private void refreshPage() {
		_purchases = PurchaseORM.ReturnAll(this);
		Selection[] data = new Selection[PACKS.length];
		for (int i = 0; i < PACKS.length; i++) {
			// Pack i covers layouts 5+4i to 8+4i: pack 1 is layouts 5 to 8, pack 2 is 9 to 12 and
			// pack 3 is 13 to 16.
			String title = getString(R.string.purchase_CardPack, i + 1, 5 + 4 * i, 8 + 4 * i);
			if (_purchases.get(PACKS[i]).getPurchased()) {
				title += getString(R.string.purchase_Owned);
			}
			// The Selection id is the index, which SelectionAdapter reports as the row id.
			data[i] = new Selection(i, THUMBS[i], title);
		}
		listView1.setAdapter(new SelectionAdapter(this, R.layout.selection_items_row, data));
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
