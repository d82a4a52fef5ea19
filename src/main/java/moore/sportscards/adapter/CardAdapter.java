/*
 * Supplies one image view per card for a grid, using the card list it is given without copying it.
 * Each cell shows either a saved image file or a bundled drawable.
 */
package moore.sportscards.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

import moore.sportscards.R;
import moore.sportscards.model.Card;
import moore.sportscards.utilities.BitmapUtilities;

public class CardAdapter extends BaseAdapter {
    private Context _context;
    private List<Card> _cards;

    public CardAdapter(Context context, List<Card> cards) { 
        _context = context; 
        _cards = cards;
    }

    @Override
    public int getCount() { 
        return _cards.size(); 
    }

    @Override
    public Object getItem(int position) { 
    	return _cards.get(position); 
    }
    
    @Override
    public long getItemId(int position) { 
        // The card's own id serves as the row id; in CollectionController's list that is 0 for the
        // new-card entry and negative for protectors.
        return _cards.get(position).getId();
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View grid;        
                
        // Recycled views keep their old picture, so both branches below set a new one every time.
        if (convertView == null) {        
        	LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        	grid = inflater.inflate(R.layout.activity_main_card, null);
        } else { 
            grid = convertView; 
        }        
        
        ImageView newView = (ImageView)grid.findViewById(R.id.grid_item_image);        
        
        Card currentCard = (Card) getItem(position);
    	// A null or blank file name falls back to the drawable id. Otherwise the file is read from
    	// app-private storage and decoded with 400 by 400 as the requested size.
    	if(currentCard.getImageComplete() != null && !currentCard.getImageComplete().trim().isEmpty()){
    		File imgFile = new File(_context.getFilesDir(), currentCard.getImageComplete());					
    		Bitmap myBitmap = BitmapUtilities.decodeSampledBitmapFromFile(imgFile.getAbsolutePath(), 400, 400);
    		newView.setImageBitmap(myBitmap);	
    	} else {
    		newView.setImageResource(currentCard.getImageCompleteId());
    	}

    	return grid;
    }
}
