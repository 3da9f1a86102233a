package unnamed;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 按 c 值升序比较 ru1 元素。
 */
public final class ElementWeightComparator implements Comparator, Serializable {

	@Override
	public final int compare(Object a, Object b) {
		ru1 e1 = (ru1) a;
		ru1 e2 = (ru1) b;
		return Float.compare(e1.c, e2.c);
	}
}
