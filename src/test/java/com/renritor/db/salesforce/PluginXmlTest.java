/*
 * Checks that each plugin.xml element carrying a class attribute names a loadable class of the
 * type its tag is registered for, and that exactly five such elements exist.
 */
package com.renritor.db.salesforce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.jkiss.dbeaver.ext.generic.GenericDataSourceProvider;
import org.jkiss.dbeaver.model.access.DBAAuthModel;
import org.jkiss.dbeaver.model.data.DBDValueHandlerProvider;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class PluginXmlTest {

    @Test
    void everyRegisteredClassIsOfTheTypeItsRegistrationAsks() throws Exception {
        // A tag with a class attribute but no entry here makes types.get return null and the test
        // fail with NullPointerException. New kinds of registration need an entry added here.
        Map<String, Class<?>> types = Map.of("datasource", GenericDataSourceProvider.class, "authModel", DBAAuthModel.class,
            "provider", DBDValueHandlerProvider.class);
        NodeList elements = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(getClass().getResourceAsStream("/plugin.xml")).getElementsByTagName("*");
        int registered = 0;
        for (int i = 0; i < elements.getLength(); i++) {
            Element element = (Element) elements.item(i);
            if (element.hasAttribute("class")) {
                assertTrue(types.get(element.getTagName()).isAssignableFrom(Class.forName(element.getAttribute("class"))));
                registered++;
            }
        }
        // This count must be changed whenever a registration is added to or removed from
        // plugin.xml.
        assertEquals(5, registered);
    }
}
