package unnamed;

import java.io.Serializable;
import java.util.Comparator;

import com.google.zxing.qrcode.detector.FinderPattern;

/**
 * 按估计模块大小升序比较 FinderPattern 元素。
 */
public final class ElementWeightComparator implements Comparator, Serializable {

	@Override
	public final int compare(Object a, Object b) {
		FinderPattern e1 = (FinderPattern) a;
		FinderPattern e2 = (FinderPattern) b;
		return Float.compare(e1.getEstimatedModuleSize(), e2.getEstimatedModuleSize());
	}
}
