/*
 * Builds the card list for a collection screen: a new-card entry first, then every card CardORM
 * returns, then protector placeholders until the list holds twelve.
 */
package moore.sportscards.controller;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import moore.sportscards.R;
import moore.sportscards.database.table.CardORM;
import moore.sportscards.model.Card;

public class CollectionController {
	private Context _context;
	private List<Card> _collection;
	
	
	public CollectionController(Context context){
		_context = context;
		initialize_collection();
	}
	
	public void initialize_collection(){
    	// A fresh list is made on each call, so calling again reloads from the database instead of
    	// appending.
    	_collection = new ArrayList<Card>();
        // Add a default card
    	add_DefaultNewCard();
    	
    	List<Card> savedCards = CardORM.ReturnAll(_context);
    	Iterator<Card> savedCardIterator = savedCards.iterator();
    	
    	// Load up the collection with cards from DB
    	while (savedCardIterator.hasNext()) 
    	{
    		Card nextCard = savedCardIterator.next();
    		_collection.add(nextCard);
    	}   
    	
    	// Add some blank card protectors
    	for(int i = _collection.size(); i < 12; i++){
    		add_ExtraCards(-i);
    	}
	}
	
	private void add_DefaultNewCard() {
		Card newCard = new Card();
		newCard.setId(0);
		newCard.setImageCompleteId(R.drawable.newcard);
		_collection.add(newCard);
	}
	
	private void add_ExtraCards(int id){
		Card newCard = new Card();
		newCard.setId(id);
		newCard.setImageCompleteId(R.drawable.protector);
    	_collection.add(newCard);
	}
	
	public List<Card> get_collection() {
		return _collection;
	}

	public void set_collection(List<Card> _collection) {
		this._collection = _collection;
	}
	
	
}
