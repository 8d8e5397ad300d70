/*
 * Holds the state of one card game, shared with a play screen and its Robot: seat hands, cards
 * already thrown, the cards of the current trick, trump state and per-seat counters, plus drawable
 * tables for the card images. Cards are strings of dash-separated fields, with the color letter
 * first and the numeric value second, as in CardStringTwo. getCardColor and getCardValue split
 * these strings, and the selection helpers build on them. The helpers filter a hand by color or
 * trump using substring contains, then pick a lowest or highest card, falling back to the whole
 * hand when the filter leaves nothing. Some helpers shuffle the caller's list in place, and most
 * throw on an empty list.
 */
package com.cymetec.doteenpanch;

import java.util.ArrayList;
import java.util.Collections;

public class Game {
    /**
     * Field initializers run before the constructor body, so Robot receives this Game while
     * activity and activity_78 are still null.
     */
    public Robot robot=new Robot(this);
    Playing activity;
    Playing78 activity_78;
    public int firstSeatIndex=0;
    int[] done_hath = new int[3];
    final int roundPlay = 3;
    final int roundPlay78 = 2;
    int[][] score = new int[3][3];
    int[][] hathAsigned = new int[3][3];

    public ArrayList<String> top_user_array = new ArrayList<>();
    public ArrayList<String> user_array = new ArrayList<>();
    public ArrayList<String> left_user_array = new ArrayList<>();
    public ArrayList<String> right_user_array = new ArrayList<>();
    /**
     * Cards already played; isGoneCard searches this list.
     */
    public ArrayList<String> throwed_Cards = new ArrayList<>();
    /**
     * Cards of the trick in progress, in play order. Index 0 is the lead card, and its color is
     * the one findHighCardInChaal and findHighCardInChaalCard follow.
     */
    public ArrayList<String> uttarCards = new ArrayList<>();
    public ArrayList<String> user_array_extra = new ArrayList<String>();


    int[] card_2Take = {0 , 0};
    /**
     * Thirty card images grouped by color in the order K, L, F, C, matching the layout of
     * CardStringTwo. cards_hukam, cards1 and cards_selected list their variants in the same order,
     * so one index picks the same card in each.
     */
    int[] cards = new int[]{
            R.drawable.card_k_1, R.drawable.card_k_16, R.drawable.card_k_8, R.drawable.card_k_9, R.drawable.card_k_10,
            R.drawable.card_k_11, R.drawable.card_k_12, R.drawable.card_k_13, R.drawable.card_l_1, R.drawable.card_l_15,
            R.drawable.card_l_8, R.drawable.card_l_9, R.drawable.card_l_10, R.drawable.card_l_11, R.drawable.card_l_12,
            R.drawable.card_l_13, R.drawable.card_f_1, R.drawable.card_f_8, R.drawable.card_f_9, R.drawable.card_f_10,
            R.drawable.card_f_11, R.drawable.card_f_12, R.drawable.card_f_13, R.drawable.card_c_1, R.drawable.card_c_8,
            R.drawable.card_c_9, R.drawable.card_c_10, R.drawable.card_c_11, R.drawable.card_c_12, R.drawable.card_c_13};

    int[] cards_hukam = new int[]{
            R.drawable.card_hukum_k_1, R.drawable.card_hukum_k_16, R.drawable.card_hukum_k_8, R.drawable.card_hukum_k_9, R.drawable.card_hukum_k_10,
            R.drawable.card_hukum_k_11, R.drawable.card_hukum_k_12, R.drawable.card_hukum_k_13, R.drawable.card_hukum_l_1, R.drawable.card_hukum_l_15,
            R.drawable.card_hukum_l_8, R.drawable.card_hukum_l_9, R.drawable.card_hukum_l_10, R.drawable.card_hukum_l_11, R.drawable.card_hukum_l_12,
            R.drawable.card_hukum_l_13, R.drawable.card_hukum_f_1, R.drawable.card_hukum_f_8, R.drawable.card_hukum_f_9, R.drawable.card_hukum_f_10,
            R.drawable.card_hukum_f_11, R.drawable.card_hukum_f_12, R.drawable.card_hukum_f_13, R.drawable.card_hukum_c_1, R.drawable.card_hukum_c_8,
            R.drawable.card_hukum_c_9, R.drawable.card_hukum_c_10, R.drawable.card_hukum_c_11, R.drawable.card_hukum_c_12, R.drawable.card_hukum_c_13};
    final int[] cards1 = new int[]{
            R.drawable.card_k_1, R.drawable.card_k_16, R.drawable.card_k_8, R.drawable.card_k_9, R.drawable.card_k_10,
            R.drawable.card_k_11, R.drawable.card_k_12, R.drawable.card_k_13, R.drawable.card_l_1, R.drawable.card_l_15,
            R.drawable.card_l_8, R.drawable.card_l_9, R.drawable.card_l_10, R.drawable.card_l_11, R.drawable.card_l_12,
            R.drawable.card_l_13, R.drawable.card_f_1, R.drawable.card_f_8, R.drawable.card_f_9, R.drawable.card_f_10,
            R.drawable.card_f_11, R.drawable.card_f_12, R.drawable.card_f_13, R.drawable.card_c_1, R.drawable.card_c_8,
            R.drawable.card_c_9, R.drawable.card_c_10, R.drawable.card_c_11, R.drawable.card_c_12, R.drawable.card_c_13};

    int[] cards_selected = new int[]{
            R.drawable.card_select_k_1, R.drawable.card_select_k_16, R.drawable.card_select_k_8, R.drawable.card_select_k_9, R.drawable.card_select_k_10,
            R.drawable.card_select_k_11, R.drawable.card_select_k_12, R.drawable.card_select_k_13, R.drawable.card_select_l_1, R.drawable.card_select_l_15,
            R.drawable.card_select_l_8, R.drawable.card_select_l_9, R.drawable.card_select_l_10, R.drawable.card_select_l_11, R.drawable.card_select_l_12,
            R.drawable.card_select_l_13, R.drawable.card_select_f_1, R.drawable.card_select_f_8, R.drawable.card_select_f_9, R.drawable.card_select_f_10,
            R.drawable.card_select_f_11, R.drawable.card_select_f_12, R.drawable.card_select_f_13, R.drawable.card_select_c_1, R.drawable.card_select_c_8,
            R.drawable.card_select_c_9, R.drawable.card_select_c_10, R.drawable.card_select_c_11, R.drawable.card_select_c_12, R.drawable.card_select_c_13};


    public int[] ValOfCard =new  int[3];

    /**
     * "N" is the starting no-color value; getHigherThanMindi and getHigherCardThanThis likewise
     * take "N" to mean no trump.
     */
    public String currentColor="N";
    public char hukamColor='N';
    public boolean[] flag_4Hukam = new boolean[]{false,false};
    public boolean[] userLeft_Flag =new boolean[]{false,false,false,false};
    public boolean[] userRight_Flag=new boolean[]{false,false,false,false};
    /**
     * Read index for index against the drawable arrays, each card_x_1 image lines up with a value
     * of 14, so getCardValue ranks those cards above 13.
     */
    String[] CardStringTwo={"K-14-0",
            "K-16-0", "K-8-0", "K-9-0", "K-10-0", "K-11-0", "K-12-0", "K-13-0", "L-14-0",
            "L-15-0", "L-8-0", "L-9-0", "L-10-0", "L-11-0", "L-12-0", "L-13-0", "F-14-0",
            "F-8-0", "F-9-0", "F-10-0", "F-11-0", "F-12-0", "F-13-0", "S-14-0", "S-8-0",
            "S-9-0", "S-10-0", "S-11-0", "S-12-0", "S-13-0"};



    /**
     * Each constructor sets only one screen reference and leaves the other null, so code using
     * this Game must know which screen built it.
     */
    public Game(Playing78 activity_78){
        this.activity_78 = activity_78;

    }



    public Game(Playing activity) {
        this.activity = activity;

    }


    /**
     * Returns the text before the first dash, for example "L" for "L-12-0", and logs every call to
     * standard output. A string with no dash is returned whole.
     */
    public  String getCardColor(String cardno) {

        String[] arrCArds = cardno.split("-");
        System.out.println("//////---22--game ......................... " + arrCArds[0] + " .... " + cardno);

        return  arrCArds[0];





    }


    /**
     * Shuffles the caller's list in place, then keeps only a strictly lower value, so ties are
     * broken at random and the caller's order changes. An empty list throws
     * IndexOutOfBoundsException.
     */
    public String getLowestCards(ArrayList<String> mArray) {
        String card = "";

        Collections.shuffle(mArray);
        card = mArray.get(0);
        int value = getCardValue(card);

        for (int i = 0; i < mArray.size(); i++) {
            if (getCardValue(mArray.get(i)) < value) {

                card = mArray.get(i);
                value = getCardValue(card);
            }

        }
        return card;
    }


    public String getLowestCardOtherThanHukam(ArrayList<String> mArray, String hukam)
    {
        String card = "";

        ArrayList<String> mClonedArray=new ArrayList<>();
        for (int i=0;i<mArray.size();i++)
        {
            // Every card whose string contains the trump text is dropped; for example, hand K-9-0,
            // L-8-0 with trump L leaves K-9-0 as the answer. If every card is trump, the lowest
            // trump is returned instead.
            if(!mArray.get(i).contains(hukam))
                mClonedArray.add(mArray.get(i));
        }
        if(mClonedArray.size()==0)
            card=getLowestCards(mArray);
        else
        {
            card=getLowestCards(mClonedArray);
        }

        return card;

    }


    /**
     * Looks for the lowest other card of the same color as defaultcardno. If the hand has no such
     * card besides that one, the lowest card of the whole hand is returned, and that may be
     * defaultcardno itself.
     */
    public String getLowestCardOtherThanThisCard(ArrayList<String> mArray, String defaultcardno) {
        String card = "";
        String mColorCard = "N";
        mColorCard = getCardColor(defaultcardno);
        ArrayList<String> mClonedArray=new ArrayList<>();
        for (int i=0;i<mArray.size();i++)
        {
            if(!mArray.get(i).contains(defaultcardno) && mArray.get(i).contains(mColorCard))
                mClonedArray.add(mArray.get(i));
        }
        if(mClonedArray.size()==0)
            card=getLowestCards(mArray);
        else
        {

            card=getLowestCards(mClonedArray);
        }

        return card;
    }
    /**
     * Returns the highest card containing hukam, and >= lets the later of equal values win. With
     * no trump in the hand it returns the lowest card of the whole hand instead; an empty list
     * throws.
     */
    public String getHighestCard(ArrayList<String> mArray, String hukam) {
        String card = "";
        ArrayList<String> mClonedArray=new ArrayList<>();
        for (int i=0;i<mArray.size();i++)
        {
            if(mArray.get(i).contains(hukam))
                mClonedArray.add(mArray.get(i));
        }
        if(mClonedArray.size()==0)
            card=getSmallestCardFromArray(mArray);
        else {
            int value=getCardValue(mClonedArray.get(0));
            // This placeholder is replaced on the first pass, since the first card's value
            // satisfies >=.
            card="N";

            for (int i = 0; i < mClonedArray.size(); i++) {
                if (getCardValue(mClonedArray.get(i)) >= value) {

                    card = mClonedArray.get(i);
                    value = getCardValue(card);
                }

            }

        }
        return card;
    }


    /**
     * The first card of uttarCards sets the led color, and only later cards of that color can
     * raise the value. For example, K-9-0, L-14-0, K-12-0 returns 12, and an empty trick returns
     * 0.
     */
    public   int findHighCardInChaal()
    {
        String colorCard="N";
        int value=0;
        if(uttarCards.size()>=1)
        {
            colorCard=uttarCards.get(0).split("-")[0];
            value=Integer.parseInt(uttarCards.get(0).split("-")[1]);
        }
        for(int i=1;i<uttarCards.size();i++)
        {
           if(uttarCards.get(i).contains(colorCard))
           {
               int mValue=Integer.parseInt(uttarCards.get(i).split("-")[1]);
               if(mValue>=value)
               {
                   value=mValue;
               }
           }

        }
        return value;
    }


    /**
     * Returns the lowest card containing color, taking the first of ties. Falls back to the
     * shuffled lowest of the whole list. An empty list throws at the first get.
     */
    public String getLowestCards(ArrayList<String> mArray, String color) {
        String card = "";


        card = mArray.get(0);

        ArrayList<String> mClonedArray=new ArrayList<>();
        for (int i=0;i<mArray.size();i++)
        {
            if(mArray.get(i).contains(color))
                mClonedArray.add(mArray.get(i));
        }
        if(mClonedArray.size()==0)
            card=getLowestCards(mArray);
        else
        {
            card=mClonedArray.get(0);
            int val=getCardValue(card);
            for(int i=0;i<mClonedArray.size();i++)
            {
                    int value=  getCardValue(mClonedArray.get(i));
                    if(val>value)
                    {
                        val=value;
                        card=mClonedArray.get(i);
                    }
            }
        }



        return card;
    }

    /**
     * Reads the second dash field as an int; a string with no second field, or a non-numeric one,
     * throws.
     */
    public int getCardValue(String cardno)
    {
        int value=2;
        if(cardno!="N") {

            String[] arrcards;
            arrcards = cardno.split("-");
            value = Integer.parseInt(arrcards[1]);
        }

        return value;
    }

    /**
     * Runs a substring search for "color-value" across throwed_Cards, so the third field of a card
     * string plays no part.
     */
    public boolean isGoneCard(String color, String value) {
        String defaultcardno = "";
        defaultcardno = color + "-" + value;
        for (int i=0;i<throwed_Cards.size();i++)
        {
            if(throwed_Cards.get(i).contains(defaultcardno))
                return true;
        }
        return  false;

    }


    /**
     * Runs the same scan as findHighCardInChaal but returns color and value joined, for example
     * "K-12", without the third field. An empty trick gives "N-0".
     */
    public String findHighCardInChaalCard()
    {
        String colorCard="N";
        int value=0;
        if(uttarCards.size()>=1)
        {
            colorCard=uttarCards.get(0).split("-")[0];
            value=Integer.parseInt(uttarCards.get(0).split("-")[1]);
        }
        for(int i=1;i<uttarCards.size();i++)
        {
            if(uttarCards.get(i).contains(colorCard))
            {
                int mValue=Integer.parseInt(uttarCards.get(i).split("-")[1]);
                if(mValue>=value)
                {
                    value=mValue;
                }
            }

        }
        return colorCard+"-"+value;
    }


    /**
     * Unlike getLowestCards, this leaves the list order untouched and keeps the first of equal
     * lowest values. An empty list throws.
     */
    public String getSmallestCardFromArray(ArrayList<String> mArray)
    {
        int value=getCardValue( mArray.get(0));
        String card=mArray.get(0);

        for(int i=0;i<mArray.size();i++)
        {
            if(getCardValue(mArray.get(i))<value)
            {
                value=getCardValue(mArray.get(i));
                card=mArray.get(i);
            }
        }
        return card;
    }


    /**
     * With no trump ("N"), it shuffles the caller's list and returns a random card worth more than
     * 3. With a trump, it returns the first trump card in list order worth more than 3. It returns
     * "N" when no card qualifies.
     */
    public String getHigherThanMindi(ArrayList<String> array,String mHukam)
    {

        String card="N";
        if(mHukam.equals("N")) {
            Collections.shuffle(array);
            for (int i = 0; i < array.size(); i++) {
                if (getCardValue(array.get(i)) > 3) {
                    card = array.get(i);
                    break;
                }

            }
        }

        else
        {
            for(int i=0;i<array.size();i++){
                if(array.get(i).contains(mHukam))
                {
                    if (getCardValue(array.get(i)) > 3)
                    {
                        card = array.get(i);
                        break;
                    }
                }
            }


        }
        return card;

    }




    /**
     * defaultCard must be a plain number string, since it is parsed with Integer.valueOf. Returns
     * the first card outside colorCard worth strictly more, or else the hand's first card; an
     * empty hand throws.
     */
    public String getHigherCardThanThisColor(ArrayList<String> mArray, String colorCard, String defaultCard) {
        String card = mArray.get(0);

        for (int i = 0; i < mArray.size(); i++) {
            if (!mArray.get(i).contains(colorCard) && getCardValue(mArray.get(i)) > Integer.valueOf(defaultCard)) {
                card = mArray.get(i);
                break;
            }
        }
        return card;
    }


    private ArrayList<String> getSortedCardByValue(ArrayList<String> arrCard) {
        ArrayList<String> arrSortedCardByValue = new ArrayList<>();
        return arrSortedCardByValue;
    }


    public String getHigherCardThanThis(ArrayList<String> array, String hukam, String value) {
        String card = "N";

        if (hukam.equals("N")) {
            ArrayList<String> mArray = getSortedCardByValue(array);

            for (int i = 0; i < mArray.size(); i++) {
                if (getCardValue(mArray.get(i)) > Integer.valueOf(value)) {
                    card = mArray.get(i);
                    break;
                }
            }


        }

        else
        {
            ArrayList<String> mClonedArray=new ArrayList<>();
            for (int i=0;i<array.size();i++)
            {
                if(array.get(i).contains(hukam))
                {
                    mClonedArray.add(array.get(i));
                }

            }

            ArrayList<String> mArray = getSortedCardByValue(mClonedArray);
            if(mArray.size()==1)
            {
                return mArray.get(0);
            }

            for(int i=0;i<mArray.size();i++)
            {
                if(getCardValue(mArray.get(i))>=Integer.valueOf(value)){
                    card=mArray.get(i);

                    break;}
            }
        }
        return card;
    }

    /**
     * Returns the highest value in the whole list, with the later of equal values winning; working
     * on a copy leaves the caller's list unshuffled. An empty list reaches
     * getSmallestCardFromArray, whose get(0) throws.
     */
    public String getHighestCard(ArrayList<String> array)
    {
        ArrayList<String> mClonedArray=new ArrayList<>();
        for (int i=0;i<array.size();i++)
        {
            mClonedArray.add(array.get(i));

        }
        String card="N";
        if(mClonedArray.size()==0)
            card=getSmallestCardFromArray(array);
        else {
            int value=getCardValue(mClonedArray.get(0));

            for (int i = 0; i < mClonedArray.size(); i++) {
                if (getCardValue(mClonedArray.get(i)) >= value) {

                    card = mClonedArray.get(i);
                    value = getCardValue(card);
                }

            }

        }
        return card;
    }





}
