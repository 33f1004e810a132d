/*
 * Converts a FileService to an empty file element in the urn:xmpp:typi namespace and back,
 * describing an attached file by url, size, type, name, width, height, duration and mime. toXML
 * turns the numeric fields into decimal strings, and the nested FileProvider2 parses them back
 * with parseInt and parseLong. The two sides must therefore agree on which attributes are numeric
 * and which are optional.
 */
package com.welvevan.realtime.extensions;

import java.util.List;
import java.util.Map;

import com.welvevan.common.services.FileService;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class FileElement implements ExtensionElement {
    public static final String ELEMENT = "file";
    public static final String NAMESPACE = "urn:xmpp:typi";
    private static final String ATTR_URL = "url";
    private static final String ATTR_SIZE = "size";
    private static final String ATTR_TYPE = "type";
    private static final String ATTR_NAME = "name";
    private static final String ATTR_WIDTH = "w";
    private static final String ATTR_HEIGHT = "h";
    private static final String ATTR_DURATION = "ms";
    private static final String ATTR_MIME = "mime";
    private final FileService fileService;

    public FileElement(FileService fileService) {
        this.fileService = fileService;
    }

    /**
     * Name and mime are written only when set.
     */
    @Override
    public CharSequence toXML(String enclosingNamespace) {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        xml.attribute(ATTR_URL, fileService.getFileUrl());
        // Numbers are written with String.valueOf, so a size of 2048 becomes size="2048" and the
        // provider reads it back as 2048.
        xml.attribute(ATTR_SIZE, String.valueOf(fileService.getFileSize()));
        xml.attribute(ATTR_TYPE, String.valueOf(fileService.getFileType()));
        if (fileService.getFileName() != null) {
            xml.attribute(ATTR_NAME, fileService.getFileName());
        }
        // Width, height and duration are always written, even when zero, which keeps them present
        // for the provider's parsing.
        xml.attribute(ATTR_WIDTH, String.valueOf(fileService.getWidth()));
        xml.attribute(ATTR_HEIGHT, String.valueOf(fileService.getHeight()));
        xml.attribute(ATTR_DURATION, String.valueOf(fileService.getDuration()));
        if (fileService.getMime() != null) {
            xml.attribute(ATTR_MIME, String.valueOf(fileService.getMime()));
        }
        xml.closeEmptyElement();
        return xml;
    }

    @Override
    public String getElementName() {
        return ELEMENT;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }

    public static class FileProvider2 extends EmbeddedExtensionProvider<FileElement> {
        @Override
        protected FileElement createReturnExtension(String currentElement, String currentNamespace, Map<String, String> attributeMap, List<? extends ExtensionElement> content) {
            final FileService fileService = new FileService();
            fileService.setFileUrl(attributeMap.get(ATTR_URL));
            // Size, type, width, height and duration are required. A missing one reaches the
            // parser as null, and Long.parseLong or Integer.parseInt throws NumberFormatException,
            // failing the whole element.
            fileService.setFileSize(Long.parseLong(attributeMap.get(ATTR_SIZE)));
            fileService.setFileType(Integer.parseInt(attributeMap.get(ATTR_TYPE)));
            // Name and mime may be absent and then stay null, which matches toXML leaving them
            // out.
            fileService.setFileName(attributeMap.get(ATTR_NAME));
            fileService.setWidth(Integer.parseInt(attributeMap.get(ATTR_WIDTH)));
            fileService.setHeight(Integer.parseInt(attributeMap.get(ATTR_HEIGHT)));
            fileService.setDuration(Long.parseLong(attributeMap.get(ATTR_DURATION)));
            fileService.setMime(attributeMap.get(ATTR_MIME));
            return new FileElement(fileService);
        }
    }
}
