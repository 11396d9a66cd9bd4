/*
 * Named list type for Item objects that adds no behavior to ArrayList.
 */
package SolvoTro;

import java.util.ArrayList;

public class Items extends ArrayList<Item>{
 
}
