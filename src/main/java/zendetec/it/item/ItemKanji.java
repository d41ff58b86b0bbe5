package zendetec.it.item;

/**
 * A kanji. getKanji writes the kanji into MyDatabase, so no field is read from here yet.
 */
public class ItemKanji {
}
