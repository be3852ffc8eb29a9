/*
 * Compares SortModel entries by their letters string alone, so entries with equal letters compare
 * as equal and keep their order under a stable sort.
 */
package com.example.danger.xbx.citysele;

import java.util.Comparator;

/**
 * Orders cities by their letter, A to Z, with "#" last.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        }
        if (o1.getLetters().equals("#")) {
            return 1;
        }
        if (o2.getLetters().equals("#")) {
            return -1;
        }
        // Plain String order, so case and the full string both count.
        return o1.getLetters().compareTo(o2.getLetters());
    }
}
