/*
 * Keeps a public list of document name strings; removeFromList drops only the first equal entry,
 * and lookups go by first letter or by random pick.
 */
package com.zenretra.kirmiziisik.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SurveyListSharedPreference {

    public List<String> list = new ArrayList<>();

    public void addToList(String docString) {
        list.add(docString);
    }

    public void removeFromList(String docString){
        list.remove(docString);
    }

    /**
     * Returns the first name in insertion order whose first char equals firstLetter, or an empty
     * string when none does.
     */
    public String getDocumentByFirstLetter(char firstLetter){

        for(String docName : list){
            if(docName.charAt(0) == firstLetter) return docName;
        }

        return "";
    }

    /**
     * Picks uniformly among entries; with an empty list, nextInt(0) throws
     * IllegalArgumentException.
     */
    public String getRandomDocument(){

        Random random = new Random();

        return list.get(random.nextInt(list.size()));
    }

}
