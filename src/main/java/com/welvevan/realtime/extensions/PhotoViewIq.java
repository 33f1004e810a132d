/*
 * Reports view statistics for one photo as attributes on a query IQ in the view namespace: the
 * photo id plus three integer counters. The element has no child content. The provider rebuilds
 * the IQ from the four attributes of the start tag alone, without advancing the parser.
 */
package com.welvevan.realtime.extensions;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class PhotoViewIq extends IQ {
  public static final String ELEMENT = "query";
  public static final String NAMESPACE = "urn:xmpp:view";

  private static final String ATTR_PHOTO_ID = "photo_id";
  private static final String ATTR_VIEW_COUNT = "view_count";
  /**
   * The zoom view count travels on the wire as anim_count, and both the builder and the provider
   * rely on this name.
   */
  private static final String ATTR_ZOOM_VIEW_COUNT = "anim_count";
  private static final String ATTR_REACTION_COUNT = "reaction_count";

  private final String photoId;

  private final int viewCount;
  private final int zoomViewCount;
  private final int reactionCount;

  public PhotoViewIq(String photoId, int viewCount, int zoomViewCount, int reactionCount) {
    super(ELEMENT, NAMESPACE);
    this.photoId = photoId;
    this.viewCount = viewCount;
    this.zoomViewCount = zoomViewCount;
    this.reactionCount = reactionCount;
  }

  @Override
  protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
    xml.attribute(ATTR_PHOTO_ID, photoId);
    xml.attribute(ATTR_VIEW_COUNT, viewCount);
    xml.attribute(ATTR_ZOOM_VIEW_COUNT, zoomViewCount);
    xml.attribute(ATTR_REACTION_COUNT, reactionCount);
    // Nothing is written after the bracket, so the query element holds attributes only.
    xml.rightAngleBracket();
    return xml;
  }

  public String getPhotoId() {
    return photoId;
  }

  public int getReactionCount() {
    return reactionCount;
  }

  public int getViewCount() {
    return viewCount;
  }

  public int getZoomViewCount() {
    return zoomViewCount;
  }

  public static class PhotoViewIqProvider extends IQProvider<PhotoViewIq> {

    @Override
    public PhotoViewIq parse(XmlPullParser parser, int initialDepth) {
      // getAttributeValue gives null for a missing photo_id, and that null is passed on unchanged.
      final String photoId = parser.getAttributeValue("", ATTR_PHOTO_ID);
      // Integer.parseInt throws NumberFormatException when a counter is missing or not an integer:
      // view_count="12" gives 12, but view_count="x" fails the whole parse.
      final int viewCount = Integer.parseInt(parser.getAttributeValue("", ATTR_VIEW_COUNT));
      final int zoomViewCount = Integer.parseInt(parser.getAttributeValue("", ATTR_ZOOM_VIEW_COUNT));
      final int reactionCount = Integer.parseInt(parser.getAttributeValue("", ATTR_REACTION_COUNT));

      return new PhotoViewIq(photoId, viewCount, zoomViewCount, reactionCount);
    }

  }
}
