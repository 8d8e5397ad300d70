/*
 * Picks the card a computer-controlled hand plays in a card game, working on the shared Game:
 * hands come from its left, right and top lists and the table from game.uttarCards, where slot 0
 * holds the first card, slot 1 the left or top hand's card and slot 2 the right hand's.
 * getFirstTurnCard picks an opening card and only returns it, while getCard78, getCard and
 * get2Card answer the table, store their pick in the hand's slot and return it. They gather the
 * colour to follow into scratch arrays, try to beat the table, else fall back to hukam or a low
 * card, and flag through FlagChange a colour a hand could not follow. Scratch arrays, counter and
 * sample are reset at each answering call.
 */
package com.cymetec.doteenpanch;

import java.util.ArrayList;

public class Robot {

    /**
     * Every card method reads the hands, hukamColor and uttarCards from this Game and writes its
     * choice back into uttarCards.
     */
    Game game;
    /**
     * The first card, uttarCards slot 0, split on "-": index 0 is handed to FlagChange as the
     * colour letter and index 1 is parsed as an int.
     */
    String sample[] = new String[5];

    /**
     * Leaves game null, so any card method called on this instance throws NullPointerException
     * when it first dereferences game.
     */
    public Robot() {
    }

    public Robot(Game game) {
        this.game = game;
    }

    /**
     * Scratch arrays for one side: slot i holds the value and the text of the i-th collected card
     * of the colour to follow. ClearArray resets them to 0 and "N", which later loops treat as an
     * empty slot. With 15 slots, collecting more than 15 matching cards would throw
     * ArrayIndexOutOfBoundsException. The left pair also serves the top hand in getCard78.
     */
    int[] selected_left_card = new int[15];
    int[] selected_right_card = new int[15];
    String sel_left_card[] = new String[15];
    String sel_right_card[] = new String[15];

    /**
     * Answers slot 0 for the top hand and writes slot 1. A led-colour card that beats slot 0 is
     * played first. With none of that colour, it plays a hukam card, or for a 10-card hand without
     * hukam the lowest non-hukam card. With exactly one led-colour card, it plays that card.
     * Otherwise it plays the lowest led-colour card.
     */
    public String getCard78() {
        // counter indexes the next free scratch slot during collection and is reused as a tally
        // afterwards.
        counter = 0;

        ClearArray(selected_left_card, 1);
        ClearArray(selected_right_card, 2);
        sample = game.uttarCards.get(0).split("-");
        // Points the left_user_array field at the top hand, so the getLowestCards call at the end
        // works on the top hand's cards.
        left_user_array = game.top_user_array;

        // Check if the top user has a card of the led colour
        int cardValue = game.getCardValue(game.uttarCards.get(0));

        // Collect the cards of the led colour; unused slots stay 0 / "N"
        for (int i = 0; i < game.top_user_array.size(); i++) {
            // A substring test on the card text: any card whose text contains the led colour
            // string is collected.
            if (game.top_user_array.get(i).contains(game.getCardColor(game.uttarCards.get(0)))) {
                selected_left_card[counter] = game.getCardValue(game.top_user_array.get(i));
                sel_left_card[counter] = game.top_user_array.get(i);
                System.out.println("........//////-----contain cards " + game.getCardValue(game.top_user_array.get(i)));
                counter++;
                // Parses the rank of the led card; the result is not used
                Integer.parseInt(sample[1]);
            }
        }

        // Resets counter so the next loop counts empty slots instead of indexing them.
        counter = 0;

        // Search from the end of the collected cards, counting the empty slots
        for (int i = selected_left_card.length - 1; i >= 0; i--) {
            // Without an early return, counter ends as 15 minus the number collected. For example,
            // three led-colour cards leave 12 empty slots, so counter is 12.
            if (selected_left_card[i] == 0) {
                counter++;
            }
            //If Selected Card Value is greater than UttarKarm Card then Return it
            if (selected_left_card[i] > cardValue && selected_left_card[i] <= 14) {
                game.uttarCards.set(1, sel_left_card[i]);

                return sel_left_card[i];
            }
        }


        // 15 empty slots means the top hand holds no card of the led colour.
        if (counter == 15) {
            FlagChange(1, sample[0]);
            //when no card of same color found ----> play hukam
            counter = 0;

            // Scans from the end of the hand: the first hukam card met is played, and counter
            // counts the non-hukam cards passed before it.
            for (int i = game.top_user_array.size() - 1; i >= 0; i--) {
                if (!game.top_user_array.get(i).contains(String.valueOf(game.hukamColor))) {
                    System.out.println("................................djnvcjdnvcjdn ............" + counter + "..." + game.top_user_array.get(i));
                    counter++;
                }

                if (game.top_user_array.get(i).contains(String.valueOf(game.hukamColor))) {
                    //When Hukam Card is found then Assign it to Uttarkarm Card
                    game.uttarCards.set(1,game.top_user_array.get(i));
                    return game.top_user_array.get(i);
                }
            }
            System.out.println("................................djnvcjdnvcjdn ............" + counter);

            // Reaching this test means no hukam card was found, so counter equals the hand size
            // and this path runs only for a 10-card hand. If the helper throws, counter stays 10
            // and control falls through to getLowestCards at the end.
            if (counter == 10) {
                // No hukam card: play the lowest card other than hukam
                try {
                    System.out.println("................................ssssssssssssssss ............" + game.top_user_array);
                    String cutabi = game.getLowestCardOtherThanHukam(game.top_user_array,
                            String.valueOf(game.hukamColor));
                    System.out.println("................................ssssssssssssssss ............" + cutabi);
                    game.uttarCards.set(1, cutabi);

                    return cutabi;

                } catch (Exception e) {
                    System.out.println("................................ssssssssssssssss ............" + e);
                }
            } else {
                // Nothing was collected, so this recount gives 15 again and the single-card branch
                // below is skipped.
                counter = 0;
                for (int i = 0; i < selected_left_card.length; i++) {
                    if (selected_left_card[i] == 0) {
                        counter++;
                    }
                }
            }
        }

        // 14 empty slots means exactly one led-colour card was collected and it did not beat slot
        // 0, so the first led-colour card in the hand is played. The "N" return leaves slot 1
        // unchanged.
        if (counter == 14) {
            for (int i = 0; i < game.top_user_array.size(); i++) {
                if (game.top_user_array.get(i).contains(game.getCardColor(game.uttarCards.get(0)))) {
                    game.uttarCards.set(1, game.top_user_array.get(i));
                    return game.top_user_array.get(i);
                }
            }

            counter = 0;
            return "N";
        }

        //Assign lowest cards of Remaining Array
        game.uttarCards.set(1, game.getLowestCards(left_user_array, game.getCardColor(game.uttarCards.get(0))));
        // Reached with two or more led-colour cards and none that beats slot 0, or from the
        // fall-through paths above. The stored card is read back, so slot 1 and the return value
        // agree.
        return game.uttarCards.get(1);
    }
    /**
     * Reassigned at the start of the answering methods to refer to the Game's lists, not copies,
     * so changes made through Game show up here.
     */
    public ArrayList<String> left_user_array = new ArrayList<String>();
    public ArrayList<String> right_user_array = new ArrayList<String>();

    /**
     * position 0 makes the left hand answer slot 0 into slot 1, using the same steps as getCard78.
     * position 1 makes the right hand answer the left hand's card in slot 1 into slot 2. Any other
     * position returns "N" and writes no slot.
     */
    public String getCard(int position) {
        counter = 0;

        ClearArray(selected_left_card, 1);
        ClearArray(selected_right_card, 2);
        sample = game.uttarCards.get(0).split("-");
        // Aliases both hands, so the getLowestCards fallbacks below read the live hands.
        left_user_array = game.left_user_array;
        right_user_array = game.right_user_array;

        // Left user
        if (position == 0) {
            // Check if Left User has Card of Same Color
            int cardValue = game.getCardValue(game.uttarCards.get(0));

            // Collect the cards of the led colour; unused slots stay 0 / "N"
            for (int i = 0; i < game.left_user_array.size(); i++) {
                // Matches the led card's colour by substring, as in getCard78.
                if (game.left_user_array.get(i).contains(game.getCardColor(game.uttarCards.get(0)))) {
                    selected_left_card[counter] = game.getCardValue(game.left_user_array.get(i));
                    sel_left_card[counter] = game.left_user_array.get(i);
                    System.out.println("........//////-----contain cards " + game.getCardValue(game.left_user_array.get(i)));
                    counter++;
                    // Parses the rank of the led card; the result is not used
                    Integer.parseInt(sample[1]);
                }
            }

            counter = 0;

            // Search from the end of the collected cards, counting the empty slots
            for (int i = selected_left_card.length - 1; i >= 0; i--) {
                // counter ends as 15 minus the number collected when no collected card beats slot
                // 0.
                if (selected_left_card[i] == 0) {
                    counter++;
                }
                //If Selected Card Value is greater than UttarKarm Card then Return it
                if (selected_left_card[i] > cardValue && selected_left_card[i] <= 14) {
                    game.uttarCards.set(1, sel_left_card[i]);
                    return sel_left_card[i];
                }
            }


            // No led-colour card: mark the left side for the led colour, then look for hukam.
            if (counter == 15) {
                FlagChange(1, sample[0]);
                //when no card of same color found ----> play hukam
                counter = 0;

                // The first hukam card met from the end of the hand is played, and counter tallies
                // the non-hukam cards before it.
                for (int i = game.left_user_array.size() - 1; i >= 0; i--) {
                    if (!game.left_user_array.get(i).contains(String.valueOf(game.hukamColor))) {
                        System.out.println("................................djnvcjdnvcjdn ............" + counter + "..." + game.left_user_array.get(i));
                        counter++;
                    }

                    if (game.left_user_array.get(i).contains(String.valueOf(game.hukamColor))) {
                        //When Hukam Card is found then Assign it to Uttarkarm Card
                        game.uttarCards.set(1,game.left_user_array.get(i));
                        return game.left_user_array.get(i);
                    }
                }
                System.out.println("................................djnvcjdnvcjdn ............" + counter);

                // A hand of exactly 10 with no hukam plays its lowest non-hukam card. On an
                // exception, control falls through with counter at 10.
                if (counter == 10) {
                    // No hukam card: play the lowest card other than hukam
                    try {
                        System.out.println("................................ssssssssssssssss ............" + game.left_user_array);
                        String cutabi = game.getLowestCardOtherThanHukam(game.left_user_array,
                                String.valueOf(game.hukamColor));
                        System.out.println("................................ssssssssssssssss ............" + cutabi);
                        game.uttarCards.set(1, cutabi);

                        return cutabi;

                    } catch (Exception e) {
                        System.out.println("................................ssssssssssssssss ............" + e);
                    }
                } else {
                    // Recounting an empty collection gives 15, which skips the single-card branch.
                    counter = 0;
                    for (int i = 0; i < selected_left_card.length; i++) {
                        if (selected_left_card[i] == 0) {
                            counter++;
                        }
                    }
                }
            }

            // One led-colour card that did not beat: play it, the first led-colour card in the
            // hand.
            if (counter == 14) {
                for (int i = 0; i < game.left_user_array.size(); i++) {
                    if (game.left_user_array.get(i).contains(game.getCardColor(game.uttarCards.get(0)))) {
                        game.uttarCards.set(1, game.left_user_array.get(i));
                        return game.left_user_array.get(i);
                    }
                }
                counter = 0;
                return "N";
            }

            //Assign lowest cards of Remaining Array
            game.uttarCards.set(1, game.getLowestCards(left_user_array, game.getCardColor(game.uttarCards.get(0))));
            // Two or more led-colour cards and none that beats: play the lowest of that colour.
            return game.uttarCards.get(1);
        }


        // Follows and compares against slot 1, the left hand's card, rather than the first card.
        // FlagChange below is still given sample[0], the first card's colour.
        if (position == 1) {
            int cardValue = game.getCardValue(game.uttarCards.get(1));

            // Collect the cards of the colour played by the left user; unused slots stay 0 / "N"
            for (int i = 0; i < game.right_user_array.size(); i++) {
                if (game.right_user_array.get(i).contains(game.getCardColor(game.uttarCards.get(1)))) {
                    selected_right_card[counter] = game.getCardValue(game.right_user_array.get(i));
                    sel_right_card[counter] = game.right_user_array.get(i);
                    System.out.println("........//////-----contain cards " + game.getCardValue(game.right_user_array.get(i)));
                    counter++;
                }
            }


            // From here counter tallies empty right-side slots, ending as 15 minus the number
            // collected.
            counter = 0;


            // Play a collected card that beats the left user's card
            for (int i = selected_right_card.length - 1; i >= 0; i--) {
                //counter is for checking whether there are no Cards of Color in USer Hand
                if (selected_right_card[i] == 0) {
                    counter++;
                }

                // As on the left, the last-collected card that beats slot 1 is chosen, and 0 slots
                // never pass.
                if (selected_right_card[i] > cardValue && selected_right_card[i] <= 14) {
                    game.uttarCards.set(2, sel_right_card[i]);
                    return sel_right_card[i];
                }
            }


            // 15 empty slots means the right hand has none of slot 1's colour.
            if (counter == 15) {
                FlagChange(2, sample[0]);
                //when no card of same color found ----> play hukam
                counter = 0;

                for (int i = game.right_user_array.size() - 1; i >= 0; i--) {
                    if (!game.right_user_array.get(i).contains(String.valueOf(game.hukamColor))) {
                        System.out.println("................................djnvcjdnvcjdn ............" + counter + "..." + game.right_user_array.get(i));
                        counter++;
                    }

                    if (game.right_user_array.get(i).contains(String.valueOf(game.hukamColor))) {
                        //When Hukam Card is found then Assign it to Uttarkarm Card
                        game.uttarCards.set(2,game.right_user_array.get(i));
                        return game.right_user_array.get(i);
                    }

                }
                System.out.println("................................djnvcjdnvcjdn ............" + counter);

                // A 10-card right hand with no hukam plays its lowest non-hukam card into slot 2.
                if (counter == 10) {
                    // No hukam card: play the lowest card other than hukam
                    try {
                        System.out.println("................................ssssssssssssssss ............" + game.right_user_array);
                        String cutabi = game.getLowestCardOtherThanHukam(game.right_user_array,
                                String.valueOf(game.hukamColor));
                        System.out.println("................................ssssssssssssssss ............" + cutabi);
                        game.uttarCards.set(2, cutabi);

                        return cutabi;

                    } catch (Exception e) {
                        System.out.println("................................ssssssssssssssss ............" + e);
                    }

                } else {
                    counter = 0;
                    for (int i = 0; i < sel_right_card.length; i++) {
                        if (selected_right_card[i] == 0) {
                            counter++;
                        }
                    }
                }
            }

            // Exactly one card of slot 1's colour that does not beat it is played. If none is
            // found, "N" leaves slot 2 unchanged.
            if (counter == 14) {
                for (int i = 0; i < game.right_user_array.size(); i++) {
                    if (game.right_user_array.get(i).contains(game.getCardColor(game.uttarCards.get(1)))) {
                        game.uttarCards.set(2, game.right_user_array.get(i));
                        System.out.println("//////---22-- " + game.uttarCards.get(2) + "..." + game.getCardColor(game.uttarCards.get(1)) + " ... " + game.right_user_array.get(i));

                        return game.right_user_array.get(i);
                    }
                }
                counter = 0;
                return "N";
            }

            // Several cards of slot 1's colour and none that beats: the lowest of that colour is
            // played.
            game.uttarCards.set(2, game.getLowestCards(right_user_array, game.getCardColor(game.uttarCards.get(1))));
            System.out.println("//////--11--- " + game.uttarCards.get(2));

            return game.uttarCards.get(2);


        }
        // Reached only for a position other than 0 or 1.
        counter = 0;
        return "N";
    }

    /**
     * Shared tally used by all three answering methods and reset at the start of each call, so its
     * value only means something within one call.
     */
    int counter = 0;

    /**
     * Marks in Game that a side could not follow a colour: side 1 writes userLeft_Flag and side 2
     * writes userRight_Flag, at index 0 for "S", 1 for "F", 2 for "L" and 3 for "K". Any other
     * side or colour changes nothing, and a flag already true stays true.
     */
    private void FlagChange(int side, String color) {
        System.out.println("FLAG CHNAGE ,................................................." + color + ".." + String.valueOf(game.hukamColor));
        if (side == 1) {
            // side == 1 | Left User
            //side == 2 | Right User

            if ("S".equals(color)) {
                game.userLeft_Flag[0] = true;
            }

            if ("F".equals(color)) {

                game.userLeft_Flag[1] = true;
            }
            if ("L".equals(color)) {
                game.userLeft_Flag[2] = true;
            }
            if ("K".equals(color)) {
                game.userLeft_Flag[3] = true;
            }
        }
        if (side == 2) {
            // side == 1 | Left User
            //side == 2 | Right User

            if ("S".equals(color)) {
                game.userRight_Flag[0] = true;
            }

            if ("F".equals(color)) {

                game.userRight_Flag[1] = true;
            }
            if ("L".equals(color)) {
                game.userRight_Flag[2] = true;
            }
            if ("K".equals(color)) {
                game.userRight_Flag[3] = true;
            }
        }
        // Only prints; it reads flag_4Hukam and changes no state.
        System.out.println("FLAGGGG...................GGGGGGGGGGG.................." + game.flag_4Hukam[0] + "...." + game.userLeft_Flag[3]);
    }

    /**
     * Answers when both other slots already hold cards. position 0 makes the left hand answer
     * slots 0 and 2 into slot 1, and position 1 makes the right hand answer slots 0 and 1 into
     * slot 2. When the two table cards share a colour, it tries to beat both; otherwise it follows
     * a single colour as described below. Any other position returns "N".
     */
    public String get2Card(int position) {
        counter = 0;

        ClearArray(selected_left_card, 1);
        ClearArray(selected_right_card, 2);
        sample = game.uttarCards.get(0).split("-");

        // Left user
        if (position == 0) {
            // Aliases the left hand for the getLowestCards and getSmallestCardFromArray calls
            // below.
            left_user_array = game.left_user_array;
            // When the first card and the right user's card share a colour
            if (game.getCardColor(game.uttarCards.get(0)).equals
                (game.getCardColor(game.uttarCards.get(2)))) {
                // Collect the cards of that colour; unused slots stay 0 / "N"
                for (int i = 0; i < game.left_user_array.size(); i++) {
                    if (game.left_user_array.get(i).contains(
                                    game.getCardColor(game.uttarCards.get(2)))) {
                        selected_left_card[counter] = game.getCardValue(game.left_user_array.get(i));
                        sel_left_card[counter] = game.left_user_array.get(i);
                        System.out.println("........//////-----contain cards " + game.getCardValue(game.left_user_array.get(i)));
                        counter++;

                    }
                }
                // Only counts here; nothing is chosen in this loop, and the print inside repeats
                // once per slot.
                counter = 0;
                // Count the empty slots
                for (int i = selected_left_card.length - 1; i >= 0; i--) {
                    System.out.println("................btm....count... " + 11);
                    if (selected_left_card[i] == 0) {
                        counter++;
                    }
                }
                System.out.println("................btm....... " + counter + "...." + selected_left_card.length);
                // No card of the shared colour: flag it, then play the last hukam card in the
                // hand, or else the smallest card.
                if (counter == 15) {
                    FlagChange(1, game.getCardColor(game.uttarCards.get(2)));
                    //when no card of same color found ----> play hukam
                    counter = 0;

                    for (int i = game.left_user_array.size() - 1; i >= 0; i--) {
                        if (game.left_user_array.get(i).contains(String.valueOf(game.hukamColor))) {
                            game.uttarCards.set(1, game.left_user_array.get(i));
                            System.out.println("///xyz///----- " + game.left_user_array.get(i));
                            return game.left_user_array.get(i);
                        }
                    }
                    game.uttarCards.set(1, game.getSmallestCardFromArray(left_user_array));
                    return game.uttarCards.get(1);
                }

                counter = 0;
                // Play a card that beats two of the cards on the table
                System.out.println("//////----- " + game.uttarCards.size() +
                        ".xxx..." + game.left_user_array + "..." + selected_left_card.length);
                // A collected card is played once it beats two table cards. For example, with
                // table cards valued 9 and 12, a collected 13 reaches tempCnt 2 and is played,
                // while a 10 reaches only 1. The scan again starts at slot 14, so the
                // last-collected qualifying card is chosen.
                for (int i = selected_left_card.length - 1; i >= 0; i--) {
                    int tempCnt = 0;
                    for (int j = 0; j < game.uttarCards.size(); j++) {
                        // Table entries containing "N" are skipped and never valued, so only the
                        // other entries can count toward tempCnt.
                        if (!game.uttarCards.get(j).contains("N")) {

                            if (selected_left_card[i] >
                                    game.getCardValue(game.uttarCards.get(j)) &&
                                    selected_left_card[i] <= 14 ) {
                                tempCnt++;
                            }
                            if (tempCnt == 2) {

                                game.uttarCards.set(1, sel_left_card[i]);
                                return game.uttarCards.get(1);
                            }
                        }
                    }
                }
                // No card beats both: play the lowest card of slot 2's colour if the hand holds
                // one, else the smallest card overall.
                for (int i = 0; i < game.left_user_array.size(); i++) {
                    if (game.left_user_array.get(i).contains(
                            game.getCardColor(game.uttarCards.get(2)))) {
                        game.uttarCards.set(1, game.getLowestCards(left_user_array,
                                game.getCardColor(game.uttarCards.get(2))));
                        return game.uttarCards.get(1);
                    }
                }
                game.uttarCards.set(1, game.getSmallestCardFromArray(left_user_array));
                return game.uttarCards.get(1);

            } else {
                // Colours differ, so this follows slot 2's colour. A non-matching card writes 0
                // and "N" into the current slot without advancing, and the next match overwrites
                // that slot.
                for (int i = 0; i < game.left_user_array.size(); i++) {
                    //if card found of Same Color then Save Value of card in Array,
                    // else Save '0' in Array
                    if (game.left_user_array.get(i).contains(
                            game.getCardColor(game.uttarCards.get(2)))) {
                        selected_left_card[counter] =
                                game.getCardValue(game.left_user_array.get(i));
                        sel_left_card[counter] = game.left_user_array.get(i);
                        System.out.println("........//////-----contain cards " + game.getCardValue(game.left_user_array.get(i)));
                        counter++;
                    } else {
                        selected_left_card[counter] = 0;
                        sel_left_card[counter] = "N";
                    }
                }

                counter = 0;

                // Counts empty slots over only the first hand-size slots, so counter becomes the
                // hand size minus the matches. For example, a 10-card hand with no card of slot
                // 2's colour gives 10.
                for (int i = 0; i < game.left_user_array.size(); i++) {
                    System.out.println("................btm....count... " +  11);
                    if (selected_left_card[i] == 0) {
                        counter++;
                    }
                }
                if (counter == 10) {
                    FlagChange(1, game.getCardColor(game.uttarCards.get(2)));
                    //When no card of same color found ----> play hukam
                    counter = 0;

                    // If the first card is hukam, the first hukam card from the end of the hand
                    // that outranks it is played. Otherwise, or if none outranks it, the smallest
                    // card is played.
                    if (game.getCardColor(game.uttarCards.get(0)).equals(String.valueOf(game.hukamColor))) {
                        for (int i = game.left_user_array.size() - 1; i >= 0; i--) {
                            if (game.left_user_array.get(i).contains
                                    (String.valueOf(game.hukamColor))) {
                                if (game.getCardValue(game.left_user_array.get(i)) >
                                        game.getCardValue(game.uttarCards.get(0))) {
                                    game.uttarCards.set(1, game.left_user_array.get(i));
                                    return game.uttarCards.get(1);
                                }
                            }
                        }
                    }
                    game.uttarCards.set(1, game.getSmallestCardFromArray(left_user_array));
                    System.out.println("......btm...... lowest cardsssss  .... " + game.uttarCards.get(1));
                    return game.uttarCards.get(1);
                }

                // Some cards of slot 2's colour remain, so the lowest of them is played.
                game.uttarCards.set(1, game.getLowestCards(left_user_array, game.getCardColor(game.uttarCards.get(2))));
                return game.uttarCards.get(1);


            }
        }
        // Right user
        if (position == 1) {
            // Aliases the right hand for the helper calls below.
            right_user_array = game.right_user_array;

            if (game.getCardColor(game.uttarCards.get(0)).equals
                (game.getCardColor(game.uttarCards.get(1)))) {
                // Collect the cards of the led colour; unused slots stay 0 / "N"
                for (int i = 0; i < game.right_user_array.size(); i++) {
                    if (game.right_user_array.get(i).contains(
                            game.getCardColor(game.uttarCards.get(0)))) {
                        selected_right_card[counter] =
                                game.getCardValue(game.right_user_array.get(i));
                        sel_right_card[counter] = game.right_user_array.get(i);
                        System.out.println("........//////-----contain cards " + game.getCardValue(game.right_user_array.get(i)));
                        counter++;

                    }
                }
                counter = 0;
                // Count the empty slots
                for (int i = selected_right_card.length - 1; i >= 0; i--) {
                    System.out.println("................btm....count... " + 11);
                    if (selected_right_card[i] == 0) {
                        counter++;
                    }
                }
                System.out.println("................btm....... " + counter + "...." + selected_right_card.length);
                // No card of the shared colour: flag it, then play the last hukam card, or else
                // the smallest card.
                if (counter == 15) {
                    FlagChange(2, game.getCardColor(game.uttarCards.get(0)));
                    //when no card of same color found ----> play hukam
                    counter = 0;

                    for (int i = game.right_user_array.size() - 1; i >= 0; i--) {
                        if (game.right_user_array.get(i).contains(String.valueOf(game.hukamColor))) {
                            game.uttarCards.set(2, game.right_user_array.get(i));
                            System.out.println("///xyz///----- " + game.right_user_array.get(i));
                            return game.right_user_array.get(i);
                        }
                    }
                    game.uttarCards.set(2, game.getSmallestCardFromArray(right_user_array));
                    return game.uttarCards.get(2);
                }

                counter = 0;
                // Play a card that beats two of the cards on the table
                System.out.println("//////----- " + game.uttarCards.size() +
                        ".xxx..." + game.right_user_array + "..." + selected_right_card.length);
                // Same rule as on the left: the first card from slot 14 down that beats two table
                // entries not containing "N" is played into slot 2.
                for (int i = selected_right_card.length - 1; i >= 0; i--) {
                    int tempCnt = 0;
                    for (int j = 0; j < game.uttarCards.size(); j++) {
                        if (!game.uttarCards.get(j).contains("N")) {
                            if (selected_right_card[i] >
                                    game.getCardValue(game.uttarCards.get(j)) &&
                                    selected_right_card[i] <= 14 ) {
                                tempCnt++;
                            }
                            if (tempCnt == 2) {
                                game.uttarCards.set(2, sel_right_card[i]);
                                return sel_right_card[i];
                            }
                        }
                    }
                }
                // No card beats both: play the lowest card of the first card's colour if held,
                // else the smallest card.
                for (int i = 0; i < game.right_user_array.size(); i++) {
                    if (game.right_user_array.get(i).contains(
                            game.getCardColor(game.uttarCards.get(0)))) {
                        game.uttarCards.set(2, game.getLowestCards(right_user_array,
                                game.getCardColor(game.uttarCards.get(0))));
                        return game.uttarCards.get(2);
                    }
                }
                game.uttarCards.set(2, game.getSmallestCardFromArray(right_user_array));
                return game.uttarCards.get(2);

            } else {
                // Colours differ; unlike position 0, which follows slot 2, this follows the first
                // card's colour in slot 0. It uses the same non-advancing write of 0 and "N" for
                // non-matching cards.
                for (int i = 0; i < game.right_user_array.size(); i++) {
                    //if card found of Same Color then Save Value of card in Array,
                    // else Save '0' in Array
                    if (game.right_user_array.get(i).contains(
                            game.getCardColor(game.uttarCards.get(0)))) {
                        selected_right_card[counter] =
                                game.getCardValue(game.right_user_array.get(i));
                        sel_right_card[counter] = game.right_user_array.get(i);
                        System.out.println("........//////-----contain cards " + game.getCardValue(game.right_user_array.get(i)));
                        counter++;
                    } else {
                        selected_right_card[counter] = 0;
                        sel_right_card[counter] = "N";
                    }
                }
                counter = 0;
                for (int i = 0; i < game.right_user_array.size(); i++) {
                    System.out.println("................btm....count... " + 11);
                    if (selected_right_card[i] == 0) {
                        counter++;
                    }
                }
                // counter is the hand size minus the matches, so 10 means, for example, a 10-card
                // hand holding none of the first card's colour.
                if (counter == 10) {
                    FlagChange(2, game.getCardColor(game.uttarCards.get(0)));
                    //when no card of same color found ----> play hukam
                    counter = 0;

                    // Here it is slot 1, the left hand's card, that is checked for hukam and must
                    // be outranked.
                    if (game.getCardColor(game.uttarCards.get(1)).equals(String.valueOf(game.hukamColor))) {
                        for (int i = game.right_user_array.size() - 1; i >= 0; i--) {
                            if (game.right_user_array.get(i).contains
                                    (String.valueOf(game.hukamColor))) {
                                if (game.getCardValue(game.right_user_array.get(i)) >
                                        game.getCardValue(game.uttarCards.get(1))) {
                                    game.uttarCards.set(2, game.right_user_array.get(i));
                                    return game.uttarCards.get(2);
                                }
                            }
                        }
                    }
                    game.uttarCards.set(2, game.getSmallestCardFromArray(right_user_array));
                    System.out.println("......btm...... lowest cardsssss  .... " + game.uttarCards.get(2));
                    return game.uttarCards.get(2);
                }

                // Follows the first card's colour with its lowest card.
                game.uttarCards.set(2, game.getLowestCards(right_user_array, game.getCardColor(game.uttarCards.get(0))));
                return game.uttarCards.get(2);
            }
        }

        // Reached only for a position other than 0 or 1.
        return "N";

    }

    /**
     * Chooses an opening card from arrList and writes no slot of uttarCards. It prefers a
     * non-hukam card containing "14", then a hukam one. Next comes the first card in hand order
     * that is a 13, 12, 11 or 10 whose higher ranks of the same colour Game reports as gone. The
     * last resort is Game's highest card for the position's hand.
     */
    public String getFirstTurnCard(ArrayList<String> arrList, int position) {
        int j;
        int k;
        String card = null;
        int count = 0;
        for (j = 0; j < arrList.size(); j++) {

            // contains("14") is a substring test on the card text, not a rank comparison; the same
            // holds for "13" through "10" below.
            if (arrList.get(j).contains("14")) {
                if (!arrList.get(j).contains(String.valueOf(game.hukamColor))) {
                    count = count + 1;
                    System.out.println("/gone card.....1.... "+arrList.get(j));
                }
            }
        }
        if (count != 0) {
            for (j = 0; j < arrList.size(); j++) {
                if (arrList.get(j).contains("14")) {
                    if (!arrList.get(j).contains(String.valueOf(game.hukamColor))) {
                        System.out.println("gone card....2..... "+arrList.get(j));
                        card = arrList.get(j);
                        return card;
                    }
                }
            }
        } else if (count == 0) {
            for (j = 0; j < arrList.size(); j++) {
                if (arrList.get(j).contains("14")) {
                    if (arrList.get(j).contains(String.valueOf(game.hukamColor))) {
                        System.out.println("gone card.....3....."+arrList.get(j));
                        card = arrList.get(j);
                        return card;
                    }
                }
            }
        }

        // A card qualifies when every higher rank of its colour up to 14 is gone. For example, a
        // "12" needs both the 13 and the 14 of its colour reported by isGoneCard.
        for (k = 0; k < arrList.size(); k++) {
            if (arrList.get(k).contains("13")) {
                if (game.isGoneCard(game.getCardColor(arrList.get(k)), "14")) {
                    System.out.println("gone card......4...."+arrList.get(k));
                    card = arrList.get(k);
                    return card;
                }
            }
            if (arrList.get(k).contains("12")) {
                if (game.isGoneCard(game.getCardColor(arrList.get(k)), "13")) {
                    if (game.isGoneCard(game.getCardColor(arrList.get(k)), "14")) {
                        System.out.println("gone card.....5....."+arrList.get(k));
                        card = arrList.get(k);
                        return card;
                    }
                }
            }

            if (arrList.get(k).contains("11")) {
                if (game.isGoneCard(game.getCardColor(arrList.get(k)), "12")) {
                    if (game.isGoneCard(game.getCardColor(arrList.get(k)), "13")) {
                        if (game.isGoneCard(game.getCardColor(arrList.get(k)), "14")) {
                            System.out.println("gone card......6...."+arrList.get(k));
                            card = arrList.get(k);
                            return card;
                        }
                    }
                }
            }
            if (arrList.get(k).contains("10")) {
                if (game.isGoneCard(game.getCardColor(arrList.get(k)), "11")) {
                    if (game.isGoneCard(game.getCardColor(arrList.get(k)), "12")) {
                        if (game.isGoneCard(game.getCardColor(arrList.get(k)), "13")) {
                            if (game.isGoneCard(game.getCardColor(arrList.get(k)), "14")) {
                                System.out.println("gone card.......7..."+arrList.get(k));
                                card = arrList.get(k);
                                return card;
                            }
                        }
                    }
                }
            }
        }
        // The fallback reads the Game's own hand for the position (0 left, 1 right, 78 top) rather
        // than arrList. Any other position returns "".
        if (position == 0) {
            card = game.getHighestCard(game.left_user_array, String.valueOf(game.hukamColor));
            return card;
        }
        if (position == 1) {
            card = game.getHighestCard(game.right_user_array, String.valueOf(game.hukamColor));
            return card;
        }
        if (position == 78) {
            card = game.getHighestCard(game.top_user_array, String.valueOf(game.hukamColor));
            return card;
        }
        return "";
    }

    /**
     * The array to reset is picked by side (1 left, 2 right), not by the argument, whose
     * length only sets the loop bound. Both arrays are 15 long.
     */
    private void ClearArray(int[] clear_temp_array, int side) {
        // After this loop, every slot of the chosen side holds 0 and "N", which the collection
        // loops rely on to tell empty slots from collected ones.
        for (int i = 0; i < clear_temp_array.length; i++) {
            if (side == 1) {
                selected_left_card[i] = 0;
                sel_left_card[i] = "N";
            } else if (side == 2) {
                selected_right_card[i] = 0;
                sel_right_card[i] = "N";
            }
        }
    }

}
