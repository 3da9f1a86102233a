package unnamed;

public final class DelegatingDrawScope implements ContentDrawingScope, NodeDrawScope {
    public DrawNode currentNode;
    public final CanvasDrawingScope drawScope = new CanvasDrawingScope();

    @Override 
    public final long dpToSp(float f) {
        return this.drawScope.dpToSp(f);
    }

    @Override 
    public final float intToDp(int i) {
        return this.drawScope.intToDp(i);
    }

    @Override 
    public final float floatToDp(float f) {
        return f / this.drawScope.density();
    }

    @Override 
    public final void drawPathBrush(ShapePath image, DrawOperation style, float f, PaintStyle colorFilter, int i) {
        this.drawScope.drawPathBrush(image, style, f, colorFilter, i);
    }

    @Override 
    public final void drawColorLine(long j, long j2, long j3, float f, float f2, int i) {
        this.drawScope.drawColorLine(j, j2, j3, f, f2, i);
    }

    @Override 
    public final float textScale() {
        return this.drawScope.textScale();
    }

    @Override 
    public final void drawColorRoundRect(long color, long offset, long size, long cornerRadius, PaintStyle colorFilter) {
        this.drawScope.drawColorRoundRect(color, offset, size, cornerRadius, colorFilter);
    }

    @Override 
    public final float dpToPx(float f) {
        return this.drawScope.density() * f;
    }

    @Override 
    public final float density() {
        return this.drawScope.density();
    }

    @Override 
    public final DrawingContext drawContext() {
        return this.drawScope.context;
    }

    public final void drawContent() {
        CanvasDrawingScope scope = this.drawScope;
        DrawingContext drawContext = scope.context;
        DrawingCanvas canvas = scope.context.getCanvas();
        NodeDelegate delegate = this.currentNode;
        if (delegate == null) {
            throw ExceptionFactory.illegalState("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }
        ChainNode child = delegate.getNode().getChild$ui();
        // Find the first child that draws, stopping at the next layout node
        findChild: {
            if (child != null && (child.getAggregateChildKindSet$ui() & 4) != 0) {
                for (; child != null && (child.getKindSet$ui() & 2) == 0; child = child.getChild$ui()) {
                    if ((child.getKindSet$ui() & 4) != 0) {
                        break findChild;
                    }
                }
            }
            child = null;
        }
        if (child != null) {
            NodeVector stack = null;
            while (child != null) {
                if (child instanceof DrawNode) {
                    DrawNode drawNode = (DrawNode) child;
                    GraphicsLayerHandle layer = (GraphicsLayerHandle) drawContext.graphicsLayer;
                    Coordinator coordinator = NodeHelpers.requireCoordinator(drawNode, 4);
                    long size = SizeConversions.toFloatSize(coordinator.measuredSize);
                    LayoutTreeNode layoutNode = coordinator.layoutNode;
                    ((AndroidOwnerView) OwnerLookup.requireOwner(layoutNode)).getSharedDrawScope().drawNode(canvas, size, coordinator, drawNode, layer);
                } else if ((child.getKindSet$ui() & 4) != 0 && child instanceof DelegatingChainNode) {
                    ChainNode node = ((DelegatingChainNode) child).delegate;
                    int count = 0;
                    for (; node != null; node = node.getChild$ui()) {
                        if ((node.getKindSet$ui() & 4) != 0) {
                            if (++count == 1) {
                                child = node;
                            } else {
                                if (stack == null) {
                                    stack = new NodeVector(new ChainNode[16]);
                                }
                                if (child != null) {
                                    stack.add(child);
                                    child = null;
                                }
                                stack.add(node);
                            }
                        }
                    }
                    if (count == 1) {
                        continue;
                    }
                }
                child = NodeHelpers.pop(stack);
            }
            return;
        }
        Coordinator coordinator = NodeHelpers.requireCoordinator(delegate, 4);
        if (coordinator.getTail() == delegate.getNode()) {
            coordinator = coordinator.wrapped;
        }
        coordinator.performDraw(canvas, (GraphicsLayerHandle) drawContext.graphicsLayer);
    }

    public final void drawNode(DrawingCanvas canvas, long j, Coordinator coordinator, DrawNode node, GraphicsLayerHandle layer) {
        DrawNode previousNode = this.currentNode;
        this.currentNode = node;
        LayoutDir direction = coordinator.layoutNode.layoutDirection;
        DrawingContext context = this.drawScope.context;
        DrawParameters params = ((CanvasDrawingScope) context.owner).params;
        DensityProvider previousDensity = params.density;
        LayoutDir previousDirection = params.layoutDirection;
        DrawingCanvas previousCanvas = context.getCanvas();
        long previousSize = context.getSize();
        GraphicsLayerHandle previousLayer = (GraphicsLayerHandle) context.graphicsLayer;
        context.setDensity(coordinator);
        context.setLayoutDirection(direction);
        context.setCanvas(canvas);
        context.setSize(j);
        context.graphicsLayer = layer;
        canvas.save();
        try {
            node.draw(this);
        } finally {
            canvas.restore();
            context.setDensity(previousDensity);
            context.setLayoutDirection(previousDirection);
            context.setCanvas(previousCanvas);
            context.setSize(previousSize);
            context.graphicsLayer = previousLayer;
        }
        this.currentNode = previousNode;
    }

    public final void drawBrushRect(DrawOperation style, long topLeft, long size, float f, PaintStyle colorFilter) {
        CanvasDrawingScope scope = this.drawScope;
        DrawingCanvas canvas = scope.params.canvas;
        float intBitsToFloat = Float.intBitsToFloat((int) (topLeft >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        canvas.drawRect(intBitsToFloat, intBitsToFloat2, Float.intBitsToFloat((int) (size >> 32)) + intBitsToFloat, Float.intBitsToFloat((int) (size & 4294967295L)) + intBitsToFloat2, scope.configurePaint(style, colorFilter, f, null, 3, 1));
    }

    @Override 
    public final long size() {
        return this.drawScope.size();
    }

    public final void drawBrushRoundRect(DrawOperation style, long topLeft, long size, long cornerRadius, float f, PaintStyle colorFilter) {
        CanvasDrawingScope scope = this.drawScope;
        DrawingCanvas canvas = scope.params.canvas;
        float intBitsToFloat = Float.intBitsToFloat((int) (topLeft >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        canvas.drawRoundRect(intBitsToFloat, intBitsToFloat2, Float.intBitsToFloat((int) (size >> 32)) + intBitsToFloat, Float.intBitsToFloat((int) (size & 4294967295L)) + intBitsToFloat2, Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 4294967295L)), scope.configurePaint(style, colorFilter, f, null, 3, 1));
    }

    @Override 
    public final void drawImageRegion(RasterImage brush, long offset, long size, long cornerRadius, float f, ImageStyle style, int i) {
        this.drawScope.drawImageRegion(brush, offset, size, cornerRadius, f, style, i);
    }

    @Override 
    public final LayoutDir getLayoutDirection() {
        return this.drawScope.params.layoutDirection;
    }

    @Override 
    public final void drawPathColor(ShapePath image, long topLeft, float f, PaintStyle colorFilter) {
        this.drawScope.drawPathColor(image, topLeft, f, colorFilter);
    }

    @Override 
    public final int roundDpToPx(float f) {
        return this.drawScope.roundDpToPx(f);
    }

    @Override 
    public final void drawColorCircle(long color, float radius, long center, PaintStyle colorFilter, int i) {
        this.drawScope.drawColorCircle(color, radius, center, colorFilter, i);
    }

    @Override 
    public final long center() {
        return this.drawScope.center();
    }

    @Override 
    public final long floatToSp(float f) {
        return this.drawScope.floatToSp(f);
    }

    @Override 
    public final long dpSizeToSize(long j) {
        return this.drawScope.dpSizeToSize(j);
    }

    @Override 
    public final long sizeToDpSize(long j) {
        return this.drawScope.sizeToDpSize(j);
    }

    @Override 
    public final void drawColorArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float f, PaintStyle colorFilter) {
        this.drawScope.drawColorArc(color, startAngle, sweepAngle, topLeft, size, f, colorFilter);
    }

    @Override 
    public final float spToPx(long j) {
        return this.drawScope.spToPx(j);
    }

    @Override 
    public final float spToDp(long j) {
        return this.drawScope.spToDp(j);
    }

    @Override 
    public final void drawColorRect(long color, long topLeft, long size, float f, int i) {
        this.drawScope.drawColorRect(color, topLeft, size, f, i);
    }
}
