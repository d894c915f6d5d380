/*
 * SAX handler that builds a two-level region list in which each State element becomes a
 * RegionEntity whose subs are the City entities nested inside it. startElement creates the entity
 * and, for a State, a fresh city list. endElement appends each finished City to that list and each
 * finished State to states, which getStates returns after parsing.
 */
package app.util2;

import com.talmevia.maijiaxiu.model.entity.RegionEntity;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RegionXmlHandler extends DefaultHandler {
    public List<RegionEntity> states = new ArrayList<RegionEntity>();
    public RegionEntity currentState;
    public ArrayList<RegionEntity> cities;
    public RegionEntity currentCity;


    public List<RegionEntity> getStates() {
        return states;
    }

    @Override
    public void startDocument() throws SAXException {
    }

    @Override
    public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
        if (qName.equals("State")) {
            currentState.setSubs(cities);
            states.add(currentState);
        }
        else if (qName.equals("City")) {
            cities.add(currentCity);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
    }

    @Override
    public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
        if (qName.equals("State")) {
            currentState = new RegionEntity();
            cities = new ArrayList<RegionEntity>();
            // Attributes are read by position, so in the XML the id must be the first attribute
            // and the name the second.
            currentState.setId(atts.getValue(0));
            currentState.setName(atts.getValue(1));
        }
        else if (qName.equals("City")) {
            currentCity = new RegionEntity();
            currentCity.setId(atts.getValue(0));
            currentCity.setName(atts.getValue(1));
        }
    }
}
